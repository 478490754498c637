/*
 * Switches the home page to landscape from the analog page. It checks that a two-item spinner
 * drives the landscape pager and that the chosen page is kept across leaving and re-entering
 * landscape. It also checks that the landscape digital page can start, pause, resume and stop a
 * trip fed with AppHost fixes. switchToLandscape and choose check their own results, so a broken
 * step fails where it happens.
 */
package gps.speedometer.hud.odometer.mph.tracker

import android.content.pm.ActivityInfo
import android.view.View
import android.widget.TextView
import gps.speedometer.hud.odometer.mph.tracker.homepage.HomeModel
import gps.speedometer.hud.odometer.mph.tracker.homepage.landscape.LandDigitalFragment
import gps.speedometer.hud.odometer.mph.tracker.homepage.landscape.LandHomePageFragment
import gps.speedometer.hud.odometer.mph.tracker.homepage.portrait.AnalogFragment
import gps.speedometer.hud.odometer.mph.tracker.homepage.portrait.HomePageFragment
import gps.speedometer.hud.odometer.mph.tracker.route.RouteFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LandscapeTest {

    /**
     * The analog page's switch button must replace the portrait home page with
     * LandHomePageFragment once the looper is idled.
     */
    private fun switchToLandscape(activity: MainActivity): LandHomePageFragment {
        val home = AppHost.shown(activity) as HomePageFragment
        home.childFragmentManager.fragments.filterIsInstance<AnalogFragment>().single().binding.ibSwitch.performClick()
        AppHost.idle(1)
        return AppHost.shown(activity) as LandHomePageFragment
    }

    /**
     * The spinner lists two labels and exactly one must equal label. After the click the list must
     * close and the pointer text must show the choice.
     */
    private fun choose(land: LandHomePageFragment, label: String) {
        land.binding.cate.performClick()
        assertEquals(View.VISIBLE, land.binding.groupSpinnerItem.visibility)
        listOf(land.binding.tvItem1, land.binding.tvItem2).single { it.text == label }.performClick()
        AppHost.idle(1)
        assertEquals(View.GONE, land.binding.groupSpinnerItem.visibility)
        assertEquals(label, land.binding.tvCurrentPointer.text)
    }

    @Test
    fun switchOpensTheLastChosenPageAndTheSpinnerChoosesPages() {
        val activity = AppHost.launchPermitted()
        var land = switchToLandscape(activity)
        // The sensor variant of landscape is requested, and the pager starts on page 0, Analog.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.requestedOrientation)
        assertEquals(0, land.binding.pager.currentItem)
        choose(land, "Digital")
        assertEquals(1, land.binding.pager.currentItem)
        choose(land, "Map")
        assertEquals(2, land.binding.pager.currentItem)

        // Return must restore portrait. Switching again must reopen page 2, labelled Map, so the
        // last landscape choice is kept.
        land.binding.ibReturn.performClick()
        AppHost.idle(1)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        land = switchToLandscape(activity)
        assertEquals(2, land.binding.pager.currentItem)
        assertEquals("Map", land.binding.tvCurrentPointer.text)
    }

    @Test
    fun landscapeControlsDriveTheTrip() {
        val activity = AppHost.launchPermitted()
        val land = switchToLandscape(activity)
        choose(land, "Digital")
        val digital = land.childFragmentManager.fragments.filterIsInstance<LandDigitalFragment>().single()
        digital.binding.bgStart.performClick()
        AppHost.idle(1)
        // The start commands queued for the host location service are delivered here, and the
        // RUNNING check follows.
        AppHost.deliverStartCommands(AppHost.service)
        assertEquals(HomeModel.TimerState.RUNNING, activity.homeModel.timerState.value)
        assertEquals(View.VISIBLE, digital.binding.groupStop.visibility)

        AppHost.fix(40.000, -74.0, 10f, 0)
        AppHost.fix(40.000, -74.0, 10f, 3)
        // 25 m/s reads 90 km/h, so it is both the current and the max speed. The 0.001-degree move
        // north is about 111 m, shown as 0.1.
        AppHost.fix(40.001, -74.0, 25f, 6)
        assertEquals("90", digital.binding.tvMaxSpeed.text)
        assertEquals("90", digital.binding.tvCurrentSpeed.text)
        assertEquals("0.1", digital.binding.tvDistance.text)

        // The pause button toggles: the first click pauses and relabels it Resume, the second
        // resumes.
        digital.binding.bgPause.performClick()
        assertEquals(HomeModel.TimerState.PAUSE, activity.homeModel.timerState.value)
        assertEquals("Resume", digital.binding.tvPause.text)
        digital.binding.bgPause.performClick()
        assertEquals(HomeModel.TimerState.RUNNING, activity.homeModel.timerState.value)

        digital.binding.bgStop.performClick()
        // Stop opens a confirmation dialog, and clicking its tv_stop confirms. That must set STOP
        // and open the result page with the trip's max of 90.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_stop)!!.performClick()
        AppHost.idle(1)
        assertEquals(HomeModel.TimerState.STOP, activity.homeModel.timerState.value)
        assertEquals("90", (AppHost.shown(activity) as RouteFragment).binding.tvMaxSpeed.text)
    }
}
