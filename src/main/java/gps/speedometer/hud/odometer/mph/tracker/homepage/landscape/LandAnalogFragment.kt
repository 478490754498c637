/*
 * Shows the landscape analog speedometer from a HomeModel shared with the whole activity, so the
 * session state survives switching screens. onViewCreated sets the unit labels and the gauge
 * maximum. It then registers observers on the view lifecycle for GPS readiness, route, satellites,
 * duration and timer state. A one-time layout listener paints the current speed as soon as the
 * gauge is measured. The start button chooses between a brief overlay and a direct interstitial
 * request. The overlay's delayed hide task runs on a handler that is cleared when the view is
 * destroyed.
 */
package gps.speedometer.hud.odometer.mph.tracker.homepage.landscape

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.activityViewModels
import gps.speedometer.hud.odometer.mph.tracker.AdIds
import gps.speedometer.hud.odometer.mph.tracker.AdInitializer
import gps.speedometer.hud.odometer.mph.tracker.AdManager
import gps.speedometer.hud.odometer.mph.tracker.AdReadyChecker
import gps.speedometer.hud.odometer.mph.tracker.setOnClick
import gps.speedometer.hud.odometer.mph.tracker.GpsReadyObserver
import gps.speedometer.hud.odometer.mph.tracker.LandAnalogAdTask
import gps.speedometer.hud.odometer.mph.tracker.PauseClickListener
import gps.speedometer.hud.odometer.mph.tracker.R
import gps.speedometer.hud.odometer.mph.tracker.RouteObserver
import gps.speedometer.hud.odometer.mph.tracker.SatelliteStatusObserver
import gps.speedometer.hud.odometer.mph.tracker.SpeedUnitSettings
import gps.speedometer.hud.odometer.mph.tracker.DurationObserver
import gps.speedometer.hud.odometer.mph.tracker.StopClickListener
import gps.speedometer.hud.odometer.mph.tracker.TimerStateObserver
import gps.speedometer.hud.odometer.mph.tracker.base.FragmentViewBindingDelegate
import gps.speedometer.hud.odometer.mph.tracker.base.NavigationFragment
import gps.speedometer.hud.odometer.mph.tracker.databinding.FragmentLandAnalogBinding
import gps.speedometer.hud.odometer.mph.tracker.homepage.HomeModel

class LandAnalogFragment : NavigationFragment(R.layout.fragment_land_analog) {

    private val bindingDelegate = FragmentViewBindingDelegate(FragmentLandAnalogBinding::class.java, this)
    val binding: FragmentLandAnalogBinding by bindingDelegate
    /**
     * Scoped to the activity, so other fragments there get this same instance.
     */
    val viewModel by activityViewModels<HomeModel>()
    /**
     * The no-argument Handler uses the looper of the thread that builds the fragment.
     */
    private val handler: Handler = Handler()
    /**
     * Posted 1.2 s after a start click that finds an ad ready, and removed in onDestroyView.
     */
    private val hideSearchTask = LandAnalogAdTask(this)

    /**
     * Reads the units once, so later unit changes show only when this runs again.
     */
    fun bindUnits() {
        binding.tvAvgUnit.text = SpeedUnitSettings.speedUnit
        binding.tvMaxUnit.text = SpeedUnitSettings.speedUnit
        binding.tvCurrentSpeedUnit.text = SpeedUnitSettings.speedUnit
        binding.tvDistanceUnit.text = SpeedUnitSettings.distanceUnit
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Keeps the hide task from touching the binding after the view is gone.
        handler.removeCallbacks(hideSearchTask)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindUnits()
        binding.analog.maxSpeed = SpeedUnitSettings.speedPeak
        viewModel.gpsReady.observe(viewLifecycleOwner, GpsReadyObserver(this))
        binding.analog.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // When detached, this returns without removing itself and tries again on the next
                // layout.
                if (context == null) return
                viewModel.routeState.value?.let {
                    // 仪表盘初始化,需要即时显示一下
                    binding.analog.speed = it.currentSpeed
                    binding.tvCurrentSpeed.text = it.currentSpeed.toString()
                }
                // Removed after one successful pass so the speed is painted once.
                binding.analog.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // Observers bound to viewLifecycleOwner detach on their own when the view is destroyed.
        viewModel.routeState.observe(viewLifecycleOwner, RouteObserver(this))
        viewModel.gpsStatus.observe(viewLifecycleOwner, SatelliteStatusObserver(this))
        viewModel.durationText.observe(viewLifecycleOwner, DurationObserver(this))
        binding.bgStart.setOnClick {
            // Only every other start checks for an interstitial ad
            if (SpeedUnitSettings.instance!!.nextId() % 2 == 0) {
                val activity = requireActivity()
                // A destroyed or finishing activity counts as no ad, so the code skips the ad
                // calls.
                val isAdAvailable = if (!activity.isDestroyed && !activity.isFinishing) {
                    AdInitializer.initialize()
                    AdManager.getInstance().isAdReady(
                        activity, AdIds.SPEEDOMETER_INTER_CLICK_START
                    ) && AdReadyChecker.isReady()
                } else {
                    false
                }
                // With an ad ready, the overlay shows and the task is posted, and showInterstitial
                // is not set here. Otherwise the interstitial request goes through at once.
                if (isAdAvailable) {
                    binding.clSearch.visibility = View.VISIBLE
                    handler.postDelayed(hideSearchTask, 1200L)
                } else {
                    viewModel.showInterstitial.value = true
                }
            } else {
                viewModel.showInterstitial.value = true
            }
        }
        binding.bgPause.setOnClickListener(PauseClickListener(this))
        binding.bgStop.setOnClickListener(StopClickListener(this))
        viewModel.timerState.observe(viewLifecycleOwner, TimerStateObserver(this))

    }
}
