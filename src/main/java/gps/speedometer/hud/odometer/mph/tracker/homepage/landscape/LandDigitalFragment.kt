/*
 * Shows a landscape digital speedometer page that binds trip data from the activity-scoped
 * HomeModel to its views. On view creation it sets the unit labels and registers observers tied to
 * the view lifecycle for GPS readiness, route state, satellite status, elapsed time and timer
 * state. It also seeds the current speed from any route state the model already holds. The start
 * button either shows the search overlay and posts hideSearchTask to the handler, or sets the
 * model's showInterstitial flag. onDestroyView removes that pending task once the view is gone.
 */
package gps.speedometer.hud.odometer.mph.tracker.homepage.landscape

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.fragment.app.activityViewModels
import gps.speedometer.hud.odometer.mph.tracker.AdIds
import gps.speedometer.hud.odometer.mph.tracker.AdInitializer
import gps.speedometer.hud.odometer.mph.tracker.AdManager
import gps.speedometer.hud.odometer.mph.tracker.AdReadyChecker
import gps.speedometer.hud.odometer.mph.tracker.ElapsedObserver
import gps.speedometer.hud.odometer.mph.tracker.GpsStateObserver
import gps.speedometer.hud.odometer.mph.tracker.PauseClickListener
import gps.speedometer.hud.odometer.mph.tracker.R
import gps.speedometer.hud.odometer.mph.tracker.RouteStateObserver
import gps.speedometer.hud.odometer.mph.tracker.SatelliteObserver
import gps.speedometer.hud.odometer.mph.tracker.LandDigitalAdTask
import gps.speedometer.hud.odometer.mph.tracker.SpeedUnitSettings
import gps.speedometer.hud.odometer.mph.tracker.StopClickListener
import gps.speedometer.hud.odometer.mph.tracker.TripObserver
import gps.speedometer.hud.odometer.mph.tracker.base.FragmentViewBindingDelegate
import gps.speedometer.hud.odometer.mph.tracker.base.NavigationFragment
import gps.speedometer.hud.odometer.mph.tracker.setOnClick
import gps.speedometer.hud.odometer.mph.tracker.databinding.FragmentLandDigitalBinding
import gps.speedometer.hud.odometer.mph.tracker.homepage.HomeModel

class LandDigitalFragment: NavigationFragment(R.layout.fragment_land_digital) {
    val binding by FragmentViewBindingDelegate(FragmentLandDigitalBinding::class.java, this)
    /**
     * activityViewModels scopes HomeModel to the host activity, so this page reads the same
     * instance as any other fragment of that activity that asks for it this way.
     */
    val homeModel: HomeModel by activityViewModels()

    /**
     * The delayed task is posted and removed through this one handler, because removeCallbacks
     * only clears callbacks queued on the handler it is called on.
     */
    val handler = Handler()
    val hideSearchTask = LandDigitalAdTask(this)

    /**
     * The units are read from SpeedUnitSettings when this runs, so the labels keep those values
     * until it is called again.
     */
    fun updateUnitLabels() {
        binding.tvAvgUnit.text = SpeedUnitSettings.speedUnit
        binding.tvMaxUnit.text = SpeedUnitSettings.speedUnit
        binding.tvCurrentSpeedUnit.text = SpeedUnitSettings.speedUnit
        binding.tvDistanceUnit.text = SpeedUnitSettings.distanceUnit
    }

    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacks(hideSearchTask)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateUnitLabels()

        // GPS ready text change
        homeModel.gpsReady.observe(viewLifecycleOwner, GpsStateObserver(this))

        homeModel.routeState.observe(viewLifecycleOwner, RouteStateObserver(this))

        // Any route state the model already holds is applied right away. A running currentAnimator
        // is cancelled before the text is set. A null value skips this step.
        homeModel.routeState.value?.let { state ->
            currentAnimator?.takeIf { it.isRunning }?.cancel()
            binding.tvCurrentSpeed.text = state.currentSpeed.toString()
        }

        // GPS status
        homeModel.gpsStatus.observe(viewLifecycleOwner, SatelliteObserver(this))

        //timer observer
        homeModel.durationText.observe(viewLifecycleOwner, ElapsedObserver(this))

        binding.bgStart.setOnClick {
            // The `!!` throws if instance is null. Only an even id enters the readiness check: a
            // return of 4 goes on to the check, while 5 goes straight to setting showInterstitial.
            if (SpeedUnitSettings.instance!!.nextId() % 2 == 0) {
                val activity = requireActivity()
                val adUnit = AdIds.SPEEDOMETER_INTER_CLICK_START

                // `&&` short-circuits, so for a destroyed or finishing activity the initialize
                // call and both readiness checks are skipped and shown is false.
                val shown =
                    !activity.let { it.isDestroyed || it.isFinishing } && run {
                        AdInitializer.initialize()
                        AdManager.getInstance().isAdReady(activity, adUnit)
                        && AdReadyChecker.isReady()
                    }

                if (shown) {
                    binding.clSearch.visibility = View.VISIBLE
                    // The ad path is taken only when the page is alive and isAdReady
                    // returns true and AdReadyChecker reports ready; the search overlay is shown
                    // now and hideSearchTask runs after 1200 ms.
                    handler.postDelayed(hideSearchTask, 1200)
                } else {
                    // This is reached when any readiness condition fails, and it does the same as
                    // the odd-id branch.
                    homeModel.showInterstitial.value = true
                }
            } else {
                homeModel.showInterstitial.value = true
            }
        }

        // Pause/Resume
        binding.bgPause.setOnClickListener(PauseClickListener(this))

        // Stop Navigation
        binding.bgStop.setOnClickListener(StopClickListener(this))

        // Trip observer
        homeModel.timerState.observe(viewLifecycleOwner, TripObserver(this))
    }

}
