/*
 * Portrait analog speedometer screen that shows the shared HomeModel's route, GPS and duration
 * data on a gauge and text fields, and switches to the landscape screen. The gauge gets its
 * maximum from SpeedUnitSettings.speedPeak before any data arrives. A one-time global-layout
 * listener puts the latest known speed on the gauge once the gauge has been laid out. After that,
 * AnalogRouteObserver handles the ongoing route updates.
 */
package gps.speedometer.hud.odometer.mph.tracker.homepage.portrait

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.activityViewModels
import gps.speedometer.hud.odometer.mph.tracker.AnalogDurationObserver
import gps.speedometer.hud.odometer.mph.tracker.AnalogGpsReadyObserver
import gps.speedometer.hud.odometer.mph.tracker.AnalogGpsStatusObserver
import gps.speedometer.hud.odometer.mph.tracker.AnalogRouteObserver
import gps.speedometer.hud.odometer.mph.tracker.ClickTracker
import gps.speedometer.hud.odometer.mph.tracker.R
import gps.speedometer.hud.odometer.mph.tracker.SpeedUnitSettings
import gps.speedometer.hud.odometer.mph.tracker.base.FragmentViewBindingDelegate
import gps.speedometer.hud.odometer.mph.tracker.base.NavigationFragment
import gps.speedometer.hud.odometer.mph.tracker.databinding.FragmentAnalogBinding
import gps.speedometer.hud.odometer.mph.tracker.homepage.HomeModel
import gps.speedometer.hud.odometer.mph.tracker.setOnClick

class AnalogFragment : NavigationFragment(R.layout.fragment_analog) {

    val binding by FragmentViewBindingDelegate(FragmentAnalogBinding::class.java, this)

    /**
     * activityViewModels gives the same HomeModel instance the activity and the other home
     * fragments use.
     */
    private val homeModel by activityViewModels<HomeModel>()

    private fun bindUnits() {
        binding.tvAvgUnit.text = SpeedUnitSettings.speedUnit
        binding.tvMaxUnit.text = SpeedUnitSettings.speedUnit
        binding.tvCurrentSpeedUnit.text = SpeedUnitSettings.speedUnit
        binding.tvDistanceUnit.text = SpeedUnitSettings.distanceUnit
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The click is recorded before navigating to the landscape destination.
        binding.ibSwitch.setOnClick {
            ClickTracker.recordClick()
            navController.navigate(R.id.to_land)
        }
        // Set before any speed is applied, so later speeds are drawn against this peak.
        binding.analog.setMaxSpeed(SpeedUnitSettings.speedPeak)
        bindUnits()
        homeModel.gpsReady.observe(
            viewLifecycleOwner,
            AnalogGpsReadyObserver(this)
        )
        homeModel.durationText.observe(
            viewLifecycleOwner,
            AnalogDurationObserver(this)
        )

        // The gauge is only given the stored speed after layout, once the view has its size.
        binding.analog.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // With no context the fragment is detached; the update is skipped and the
                    // listener stays registered.
                    if (context == null) {
                        return
                    }
                    val route = homeModel.routeState.value
                    // A null routeState, meaning no route data yet, leaves the gauge and text at
                    // their layout defaults.
                    if (route != null) {
                        binding.analog.setSpeed(route.currentSpeed)
                        binding.tvCurrentSpeed.text = route.currentSpeed.toString()
                    }
                    // Removing the listener after the first pass makes this a one-time
                    // initialization.
                    binding.analog.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })

        // Registered after the layout listener; any route value already held may also be delivered
        // to this observer when the view starts.
        homeModel.routeState.observe(
            viewLifecycleOwner,
            AnalogRouteObserver(this)
        )

        homeModel.gpsStatus.observe(
            viewLifecycleOwner,
            AnalogGpsStatusObserver(this)
        )
    }

}
