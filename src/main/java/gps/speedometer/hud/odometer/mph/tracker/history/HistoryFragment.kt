/*
 * Lists saved trips from the history DAO in pages of PAGE_SIZE, fetching the next page on a worker
 * thread whenever the list can no longer scroll down. loadPage reads the count and a range
 * starting at the current item count. It then posts back to the view to record the total, append
 * the rows and toggle the empty and non-empty groups. The loading flag is read and written on the
 * main thread only and keeps one page request in flight. A second thread sums the top speed and
 * distance over all trips. Tapping a row fetches its full entity and hands it to RouteDrawer
 * before navigating.
 */
package gps.speedometer.hud.odometer.mph.tracker.history

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.recyclerview.widget.RecyclerView
import gps.speedometer.hud.odometer.mph.tracker.Analytics
import gps.speedometer.hud.odometer.mph.tracker.AppDatabase
import gps.speedometer.hud.odometer.mph.tracker.HistoryStatsUpdater
import gps.speedometer.hud.odometer.mph.tracker.NavigateUpHandler
import gps.speedometer.hud.odometer.mph.tracker.R
import gps.speedometer.hud.odometer.mph.tracker.SpeedUnitSettings
import gps.speedometer.hud.odometer.mph.tracker.base.FragmentViewBindingDelegate
import gps.speedometer.hud.odometer.mph.tracker.base.NavigationFragment
import gps.speedometer.hud.odometer.mph.tracker.bean.History
import gps.speedometer.hud.odometer.mph.tracker.bean.toRouteState
import gps.speedometer.hud.odometer.mph.tracker.databinding.FragmentHistoryBinding
import gps.speedometer.hud.odometer.mph.tracker.setOnClick
import gps.speedometer.hud.odometer.mph.tracker.utils.RouteDrawer
import kotlin.concurrent.thread

/**
 * The saved trips, newest first and a page at a time, with the top speed and total distance of
 * them all. A trip opens on the route screen.
 */
class HistoryFragment : NavigationFragment(R.layout.fragment_history) {

    val binding by FragmentViewBindingDelegate(FragmentHistoryBinding::class.java, this)

    /**
     * Created with the fragment, so it outlives each view; onViewCreated clears its items before
     * paging restarts.
     */
    private val adapter = HistoryAdapter { open(it) }
    /**
     * Trip count from the latest page reply; before the first reply it is 0.
     */
    private var total = 0
    private var loading = false

    /**
     * Resolved through requireContext, so it must be read while attached; callers copy it to a
     * local before starting a thread.
     */
    private val dao get() = AppDatabase.getInstance(requireContext()).historyDao()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.logEvent("history_page_display")
        binding.tvMaxSpeedUnit.text = SpeedUnitSettings.speedUnit
        binding.tvDistanceUnit.text = SpeedUnitSettings.distanceUnit
        binding.rvHistory.adapter = adapter
        binding.rvHistory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false at the bottom or when the list is too short to
                // scroll, so the next page is asked for; loadPage drops repeats.
                if (!recyclerView.canScrollVertically(1)) loadPage()
            }
        })
        binding.ibReturn.setOnClick { NavigateUpHandler(this).onNavigateUp() }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            NavigateUpHandler(this@HistoryFragment).onNavigateUp()
        }
        // The adapter survives view recreation, so old rows are dropped and paging starts again at
        // offset 0.
        adapter.items.clear()
        loadPage()
        // Copied to a local so the worker thread never calls requireContext.
        val dao = dao
        thread {
            val all = dao.queryMaxSpeedDistances()
            val settings = SpeedUnitSettings.instance!!
            // With no trips, maxOfOrNull gives null and the top speed falls back to 0.
            val maxSpeed = settings.speedInUnit(all.maxOfOrNull { it.maxSpeed } ?: 0f)
            // Distances are summed as Double and then narrowed; for example, 1.5 and 2.25 give
            // 3.75 before unit conversion.
            val distance = settings.distanceInUnit(all.sumOf { it.distance.toDouble() }.toFloat())
            view.post(HistoryStatsUpdater(this, maxSpeed.toString(), distance.toString()))
        }
    }

    /** The next page of trips, while there are more than the list holds. */
    private fun loadPage() {
        // Returns while a load runs or once every trip is held. For example, total 45 with 45
        // items returns. With 0 items it always loads, since the total is unknown until the first
        // reply.
        if (loading || (adapter.itemCount >= total && adapter.itemCount > 0)) return
        loading = true
        val dao = dao
        // The offset is the number of rows already held: 0, then 20, then 40.
        val offset = adapter.itemCount
        thread {
            val count = dao.count()
            val rows = dao.queryRange(offset, PAGE_SIZE)
            // Results are applied on the main thread, and only while the fragment still has a
            // view.
            view?.post {
                loading = false
                total = count
                adapter.add(rows)
                // With no trips at all, the empty-state group shows instead of the list group.
                binding.groupNull.visibility = if (count == 0) View.VISIBLE else View.GONE
                binding.groupNotNull.visibility = if (count == 0) View.GONE else View.VISIBLE
            }
        }
    }

    /** Shows the saved trip on the route screen in history mode. */
    private fun open(history: History) {
        val dao = dao
        thread {
            // A trip no longer found by id ends the thread without navigating.
            val entity = dao.getById(history.id) ?: return@thread
            view?.post {
                Analytics.logEvent("history_page_click", "detail")
                // RouteDrawer's shared fields carry the trip to the route screen, so they must be
                // set before navigate.
                RouteDrawer.routeEnd = entity.toRouteState()
                RouteDrawer.isHistory = true
                navController.navigate(R.id.history_to_route)
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
