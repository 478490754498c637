/*
 * Keeps the portrait real-time screen's trip figures and unit labels current from the shared home
 * model, with the map view supplied by the base MapFragment. onRouteChanged writes average,
 * maximum and distance directly and animates the current-speed label toward the new value.
 * onViewCreated sets unit labels, seeds the speed label from the latest route state and attaches
 * observers and click handlers. The current-speed animator is shared between route updates, view
 * creation and view teardown, and each path cancels it before the view is reused or destroyed.
 */
package gps.speedometer.hud.odometer.mph.tracker.homepage.portrait

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import gps.speedometer.hud.odometer.mph.tracker.ClickTracker
import gps.speedometer.hud.odometer.mph.tracker.ModeObserver
import gps.speedometer.hud.odometer.mph.tracker.PortraitDurationObserver
import gps.speedometer.hud.odometer.mph.tracker.R
import gps.speedometer.hud.odometer.mph.tracker.MapLoadingObserver
import gps.speedometer.hud.odometer.mph.tracker.LiveStateObserver
import gps.speedometer.hud.odometer.mph.tracker.LocateClickListener
import gps.speedometer.hud.odometer.mph.tracker.SpeedUnitSettings
import gps.speedometer.hud.odometer.mph.tracker.setOnClick
import gps.speedometer.hud.odometer.mph.tracker.base.FragmentViewBindingDelegate
import gps.speedometer.hud.odometer.mph.tracker.base.MapFragment
import gps.speedometer.hud.odometer.mph.tracker.bean.RouteState
import gps.speedometer.hud.odometer.mph.tracker.databinding.FragmentMapBinding

class PortraitMapFragment : MapFragment(R.layout.fragment_map), OnMapReadyCallback {

    val binding by FragmentViewBindingDelegate(FragmentMapBinding::class.java, this)

    override val lifecycleOwner get() = viewLifecycleOwner

    override fun getMode() = Mode.REAL_TIME

    override fun createMapView(): MapView = binding.map

    /**
     * Colors the current speed by its value, then replaces any running animation so two animators
     * never write the same label.
     */
    override fun onRouteChanged(routeState: RouteState) {
        binding.tvAvgSpeed.text = routeState.avgSpeed.toString()
        binding.tvMaxSpeed.text = routeState.maxSpeed.toString()
        binding.tvDistance.text = routeState.distance.toString()
        binding.tvCurrentSpeed.setTextColor(SpeedUnitSettings.speedColor(routeState.currentSpeed))
        currentAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
        // Counts from the number now on screen to the new speed over one second, e.g. 40 to 52
        // passes through 41, 42 and so on. The label must hold an integer string for toInt to
        // parse.
        currentAnimator = ValueAnimator.ofInt(
            binding.tvCurrentSpeed.text.toString().toInt(),
            routeState.currentSpeed
        ).apply {
            duration = 1000
            addUpdateListener { animation ->
                if (!this@PortraitMapFragment.isAdded) {
                    cancel()
                    return@addUpdateListener
                }
                val value = animation.animatedValue as Int
                binding.tvCurrentSpeed.text = value.toString()
            }
            start()
        }
    }

    private fun bindUnitLabels() {
        binding.tvAvgUnit.text = SpeedUnitSettings.speedUnit
        binding.tvMaxUnit.text = SpeedUnitSettings.speedUnit
        binding.tvCurrentSpeedUnit.text = SpeedUnitSettings.speedUnit
        binding.tvDistanceUnit.text = SpeedUnitSettings.distanceUnit
    }

    /**
     * This screen draws no route, so a style change needs no extra work here.
     */
    override fun onMapStyleApplied(googleMap: GoogleMap?, routeColor: Int) = Unit

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the animator after the view is torn down so no later frame writes to a released
        // binding.
        currentAnimator?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindUnitLabels()

        homeModel.gpsStatus.observe(viewLifecycleOwner, LiveStateObserver(this))

        binding.ibRotate.setOnClick {
            ClickTracker.recordClick()
            navController.navigate(R.id.to_land)
        }

        homeModel.durationText.observe(viewLifecycleOwner, PortraitDurationObserver(this))

        homeModel.timerState.observe(viewLifecycleOwner, ModeObserver(this))

        // Seeds the label with the last known speed so the next animation starts from that value.
        // A running animator is cancelled first, because otherwise it would overwrite the seeded
        // text.
        val routeState = homeModel.routeState.value
        if (routeState != null) {
            currentAnimator?.let {
                if (it.isRunning) {
                    it.cancel()
                }
            }
            binding.tvCurrentSpeed.text = routeState.currentSpeed.toString()
        }

        binding.ivMyLocation.setOnClickListener(LocateClickListener(this))

        binding.ibSwitch.setOnClick { toggleMapStyle() }

        homeModel.loading.observe(viewLifecycleOwner, MapLoadingObserver(this))
    }

}
