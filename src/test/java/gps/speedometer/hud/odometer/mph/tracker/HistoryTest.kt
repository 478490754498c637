/*
 * Records trips through the real UI, with location fixes fed in by AppHost, then checks the
 * history list and one trip's detail page. Each test first empties the database. trip starts,
 * feeds and stops one trip, then leaves its result page with the new-trip button. openHistory
 * opens the list from the home page and waits for it to load.
 */
package gps.speedometer.hud.odometer.mph.tracker

import android.view.View
import gps.speedometer.hud.odometer.mph.tracker.databinding.ItemHistoryBinding
import gps.speedometer.hud.odometer.mph.tracker.history.HistoryFragment
import gps.speedometer.hud.odometer.mph.tracker.homepage.portrait.HomePageFragment
import gps.speedometer.hud.odometer.mph.tracker.route.RouteFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class HistoryTest {

    private fun launchWithEmptyHistory(): MainActivity {
        val activity = AppHost.launchPermitted()
        // Tables are cleared on a separate thread that the test joins, because Room refuses
        // clearAllTables on the main thread.
        thread { AppDatabase.getInstance(SdkApplication.appContext).clearAllTables() }.join()
        return activity
    }

    /** A trip north at [speed] m/s over [steps] fixes 0.001 degrees apart, stopped and left with "new trip". */
    private fun trip(activity: MainActivity, speed: Float, steps: Int) {
        AppHost.startTrip(activity)
        // Closes the rating prompt that appears when a trip starts.
        activity.binding.rateClose.performClick()
        AppHost.fix(40.0, -74.0, speed, 0)
        // Fixes run north 0.001 degrees apart, about 111 m each. The starting point repeats with a
        // later time argument, so steps segments are covered: 1 gives about 111 m and 2 about 222
        // m.
        for (step in 0..steps) AppHost.fix(40.0 + step * 0.001, -74.0, speed, 3L * (step + 1))
        AppHost.stopTrip(activity)
        (AppHost.shown(activity) as RouteFragment).binding.bgStart.performClick()
        AppHost.idle(1)
    }

    private fun openHistory(activity: MainActivity): HistoryFragment {
        (AppHost.shown(activity) as HomePageFragment).binding.ibHistory.performClick()
        // History loads asynchronously, so the test sleeps and idles ten times, 500 ms in all,
        // before reading the list.
        repeat(10) { Thread.sleep(50); AppHost.idle(1) }
        return AppHost.shown(activity) as HistoryFragment
    }

    @Test
    fun savedTripsListNewestFirstWithTotalsAndOneOpensInHistoryMode() {
        val activity = launchWithEmptyHistory()
        trip(activity, 20f, 1)
        trip(activity, 30f, 2)
        // Saving is asynchronous, so this waits until both trips are stored, for up to 50 checks
        // 50 ms apart.
        for (wait in 1..50) if (AppHost.savedTrips() < 2) Thread.sleep(50)

        val history = openHistory(activity)
        assertEquals(View.GONE, history.binding.groupNull.visibility)
        val rows = (0 until history.binding.rvHistory.childCount).map { ItemHistoryBinding.bind(history.binding.rvHistory.getChildAt(it)) }
        // Rows are newest first: 30 m/s reads 108 km/h and 20 m/s reads 72, with distances 0.2 and
        // 0.1 km. The header shows the best speed, 108, and the total distance, 0.3.
        assertEquals(listOf("108", "72"), rows.map { it.tvMax.text.toString() })
        assertEquals(listOf("0.2", "0.1"), rows.map { it.tvDistance.text.toString() })
        assertEquals("Kmph", rows[0].tvMaxUnit.text)
        assertEquals("108", history.binding.tvMaxSpeed.text)
        assertEquals("0.3", history.binding.tvDistance.text)

        // Opening the older trip must show its route page in history mode, with no start controls
        // and the date as its title.
        rows[1].root.performClick()
        repeat(10) { Thread.sleep(50); AppHost.idle(1) }
        val detail = AppHost.shown(activity) as RouteFragment
        assertEquals(View.GONE, detail.binding.groupStart.visibility)
        assertEquals(detail.binding.tvDate.text, detail.binding.tvTitle.text)
        assertEquals("72", detail.binding.tvMaxSpeed.text)
        assertEquals("0.1", detail.binding.tvDistance.text)
    }

    @Test
    fun withNoTripsTheEmptyStateShows() {
        val history = openHistory(launchWithEmptyHistory())
        assertEquals(View.VISIBLE, history.binding.groupNull.visibility)
        assertEquals(View.GONE, history.binding.groupNotNull.visibility)
    }
}
