/*
 * Shows the landscape real-time map screen: route statistics, an animated current-speed number and
 * the start, pause, stop, locate and switch controls, all driven by the activity-wide homeModel.
 * The MapFragment base gets its map view from createMapView and pushes each route update into
 * onRouteChanged. Each update fills the text fields and replaces any running speed animation with
 * a new one-second animation. onViewCreated registers every observer against viewLifecycleOwner,
 * so they stop with the view. The delayed task posted by the start button is removed in
 * onDestroyView before the view is torn down.
 */
package gps.speedometer.hud.odometer.mph.tracker.homepage.landscape

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import gps.speedometer.hud.odometer.mph.tracker.AdIds
import gps.speedometer.hud.odometer.mph.tracker.AdInitializer
import gps.speedometer.hud.odometer.mph.tracker.AdManager
import gps.speedometer.hud.odometer.mph.tracker.AdReadyChecker
import gps.speedometer.hud.odometer.mph.tracker.LandMapAdTask
import gps.speedometer.hud.odometer.mph.tracker.LandMapClickListener
import gps.speedometer.hud.odometer.mph.tracker.LandMapDurationObserver
import gps.speedometer.hud.odometer.mph.tracker.LandMapGpsReadyObserver
import gps.speedometer.hud.odometer.mph.tracker.LandMapGpsStatusObserver
import gps.speedometer.hud.odometer.mph.tracker.LandMapTimerStateObserver
import gps.speedometer.hud.odometer.mph.tracker.ModeObserver
import gps.speedometer.hud.odometer.mph.tracker.LocateClickListener
import gps.speedometer.hud.odometer.mph.tracker.PauseClickListener
import gps.speedometer.hud.odometer.mph.tracker.R
import gps.speedometer.hud.odometer.mph.tracker.SpeedUnitSettings
import gps.speedometer.hud.odometer.mph.tracker.SpeedUpdateListener
import gps.speedometer.hud.odometer.mph.tracker.StopClickListener
import gps.speedometer.hud.odometer.mph.tracker.base.FragmentViewBindingDelegate
import gps.speedometer.hud.odometer.mph.tracker.base.MapFragment
import gps.speedometer.hud.odometer.mph.tracker.bean.RouteState
import gps.speedometer.hud.odometer.mph.tracker.databinding.FragmentLandMapBinding
import gps.speedometer.hud.odometer.mph.tracker.setOnClick

class LandMapFragment : MapFragment(R.layout.fragment_land_map), OnMapReadyCallback {

    /**
     * View binding for fragment_land_map; only read it between onViewCreated and onDestroyView.
     */
    val binding by FragmentViewBindingDelegate(FragmentLandMapBinding::class.java, this)

    /**
     * Returns the view's lifecycle rather than the fragment's, so anything the base class ties to
     * lifecycleOwner ends when the view is destroyed.
     */
    override val lifecycleOwner: LifecycleOwner
        get() = viewLifecycleOwner

    /**
     * This screen always runs in REAL_TIME mode.
     */
    override fun getMode() = MapFragment.Mode.REAL_TIME

    /**
     * The MapView comes from the inflated layout, so the binding must already exist when the base
     * class calls this.
     */
    override fun createMapView(): MapView {
        return binding.map
    }

    /**
     * Intentionally empty: the route color and styled map are not used by this layout.
     */
    override fun onMapStyleApplied(googleMap: GoogleMap?, routeColor: Int) {

    }

    /**
     * The avg, max and distance fields are set straight away, and only the current speed is
     * animated.
     */
    override fun onRouteChanged(routeState: RouteState) {
        binding.tvAvgSpeed.text = routeState.avgSpeed.toString()
        binding.tvMaxSpeed.text = routeState.maxSpeed.toString()
        binding.tvDistance.text = routeState.distance.toString()

        // Cancel a still-running animation first, so two animators never write to tvCurrentSpeed
        // at the same time.
        currentAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }

        // Starts from the number now on screen, not the last model value, so the gauge moves on
        // without a jump; for example, showing 40 with a new speed of 55 animates 40 to 55 over
        // 1000 ms. The text must hold a plain integer, or parseInt throws NumberFormatException.
        val animator = ValueAnimator.ofInt(Integer.parseInt(binding.tvCurrentSpeed.text.toString()), routeState.currentSpeed).apply {
            duration = 1000L
            addUpdateListener(SpeedUpdateListener(this@LandMapFragment, this))
        }
        animator.start()
        // Stored so the next update, or a recreated view, can cancel it.
        currentAnimator = animator
    }

    /**
     * Unit labels come from SpeedUnitSettings when the view is built; they do not change while the
     * view exists.
     */
    private fun bindUnits() {
        binding.tvAvgUnit.text = SpeedUnitSettings.speedUnit
        binding.tvMaxUnit.text = SpeedUnitSettings.speedUnit
        binding.tvCurrentSpeedUnit.text = SpeedUnitSettings.speedUnit
        binding.tvDistanceUnit.text = SpeedUnitSettings.distanceUnit
    }

    /**
     * A no-argument Handler uses the looper of the thread that creates the fragment.
     */
    private val uiHandler = Handler()
    private val hideSearchTask = LandMapAdTask(this)

    /**
     * Remove the pending hideSearchTask first, so it cannot run after the binding's views are
     * gone.
     */
    override fun onDestroyView() {
        uiHandler.removeCallbacks(hideSearchTask)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindUnits()
        homeModel.gpsReady.observe(
            viewLifecycleOwner,
            LandMapGpsReadyObserver(this)
        )
        homeModel.gpsStatus.observe(
            viewLifecycleOwner,
            LandMapGpsStatusObserver(this)
        )
        homeModel.durationText.observe(
            viewLifecycleOwner,
            LandMapDurationObserver(this)
        )

        // Start button: only when nextId() returns an even number is ad readiness checked; an odd
        // id goes straight to the showInterstitial flag.
        binding.bgStart.setOnClick {
            val isStart = SpeedUnitSettings.instance!!.nextId() % 2 == 0
            if (isStart) {
                val activity = requireActivity()
                val adId = AdIds.SPEEDOMETER_INTER_CLICK_START
                // A destroyed or finishing activity counts as not ready, and the ad manager is
                // then never asked.
                val isAdReady = if (activity.isDestroyed || activity.isFinishing) false
                else {
                    // Initialize first, then query; the ad counts as ready only when AdManager and
                    // AdReadyChecker both agree.
                    AdInitializer.initialize()
                    val adManager = AdManager.getInstance()
                    adManager.isAdReady(activity, adId) && AdReadyChecker.isReady()
                }
                if (isAdReady) {
                    // Show clSearch and post hideSearchTask 1200 ms later; onDestroyView removes
                    // it if the view is gone first.
                    binding.clSearch.visibility = View.VISIBLE
                    uiHandler.postDelayed(
                        hideSearchTask,
                        1200L
                    )
                } else {
                    homeModel.showInterstitial.value = true
                }
            } else {
                homeModel.showInterstitial.value = true
            }
        }
        binding.bgPause.setOnClickListener(
            PauseClickListener(this)
        )
        binding.bgStop.setOnClickListener(
            StopClickListener(this)
        )
        binding.ivMyLocation.setOnClickListener(
            LocateClickListener(this)
        )

        // timerState is observed twice, here and by ModeObserver below, so both observers run on
        // every change.
        homeModel.timerState.observe(
            viewLifecycleOwner,
            LandMapTimerStateObserver(this)
        )

        // 初始化速度
        homeModel.routeState.value?.let {
            // Any animator left from before this view is cancelled, so it cannot overwrite the
            // value set below.
            currentAnimator?.let { animator ->
                if (animator.isRunning) {
                    animator.cancel()
                }
            }
            // Set without animation so the next onRouteChanged parses this number as its starting
            // point.
            binding.tvCurrentSpeed.text = "${it.currentSpeed}"
        }

        binding.ibSwitch.setOnClickListener(
            LandMapClickListener(
                this
            )
        )
        homeModel.timerState.observe(
            viewLifecycleOwner,
            ModeObserver(this)
        )
    }

}
