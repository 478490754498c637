/*
 * Portrait digital speedometer screen that shows the shared HomeModel's GPS readiness, duration,
 * route and GPS status in text fields, and switches to the landscape screen. Each value is handled
 * by its own observer tied to viewLifecycleOwner. The current-speed text is set once from the
 * latest stored route value. Any earlier speed animation is cancelled first, so it cannot
 * overwrite that value.
 */
package gps.speedometer.hud.odometer.mph.tracker.homepage.portrait

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import gps.speedometer.hud.odometer.mph.tracker.ClickTracker
import gps.speedometer.hud.odometer.mph.tracker.DigitalDurationObserver
import gps.speedometer.hud.odometer.mph.tracker.DigitalGpsReadyObserver
import gps.speedometer.hud.odometer.mph.tracker.DigitalGpsStatusObserver
import gps.speedometer.hud.odometer.mph.tracker.DigitalRouteObserver
import gps.speedometer.hud.odometer.mph.tracker.R
import gps.speedometer.hud.odometer.mph.tracker.SpeedUnitSettings
import gps.speedometer.hud.odometer.mph.tracker.base.FragmentViewBindingDelegate
import gps.speedometer.hud.odometer.mph.tracker.base.NavigationFragment
import gps.speedometer.hud.odometer.mph.tracker.databinding.FragmentDigitalBinding
import gps.speedometer.hud.odometer.mph.tracker.homepage.HomeModel
import gps.speedometer.hud.odometer.mph.tracker.setOnClick

class DigitalFragment : NavigationFragment(R.layout.fragment_digital) {

    /**
     * Shared with the activity through activityViewModels, so all home fragments read the same
     * route and timer data.
     */
    private val homeModel by activityViewModels<HomeModel>()

    val binding by FragmentViewBindingDelegate(FragmentDigitalBinding::class.java, this)

    private fun bindUnits() {
        binding.tvAvgUnit.text = SpeedUnitSettings.speedUnit
        binding.tvMaxUnit.text = SpeedUnitSettings.speedUnit
        binding.tvCurrentSpeedUnit.text = SpeedUnitSettings.speedUnit
        binding.tvDistanceUnit.text = SpeedUnitSettings.distanceUnit
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindUnits()

        homeModel.gpsReady.observe(
            viewLifecycleOwner,
            DigitalGpsReadyObserver(this)
        )

        // The click is recorded before navigating to the landscape destination.
        binding.ibSwitch.setOnClick {
            ClickTracker.recordClick()
            navController.navigate(R.id.to_land)
        }

        homeModel.durationText.observe(viewLifecycleOwner, DigitalDurationObserver(this))
        // DigitalRouteObserver handles ongoing route updates; the block below only covers the
        // value already stored.
        homeModel.routeState.observe(viewLifecycleOwner, DigitalRouteObserver(this))

        // 初始化速度
        homeModel.routeState.value?.let {
            // currentAnimator is inherited; a running one is cancelled so its pending frames
            // cannot overwrite the speed set below.
            currentAnimator?.let { animator ->
                if (animator.isRunning) {
                    animator.cancel()
                }
            }
            // Written directly without animation; when no route value exists yet, the layout's
            // default text stays.
            binding.tvCurrentSpeed.text = "${it.currentSpeed}"
        }

        homeModel.gpsStatus.observe(
            viewLifecycleOwner,
            DigitalGpsStatusObserver(this)
        )
    }
}
