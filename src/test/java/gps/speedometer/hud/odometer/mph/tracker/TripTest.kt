/*
 * Runs whole trips through MainActivity, with AppHost feeding location fixes. It checks the live
 * readouts, pause handling, map lines and markers, the saved result, timer shutdown, the
 * notification's close action, the speed warning and the no-permission path. Speeds are given in
 * m/s and shown in km/h, so 10, 15, 20 and 40 read 36, 54, 72 and 144. 0.001 degrees of latitude
 * is about 111 m, so each such step adds 0.1 to the km readout.
 */
package gps.speedometer.hud.odometer.mph.tracker

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.view.View
import gps.speedometer.hud.odometer.mph.tracker.homepage.HomeModel
import gps.speedometer.hud.odometer.mph.tracker.homepage.portrait.AnalogFragment
import gps.speedometer.hud.odometer.mph.tracker.homepage.portrait.PortraitMapFragment
import gps.speedometer.hud.odometer.mph.tracker.location.LocationUpdatesService
import gps.speedometer.hud.odometer.mph.tracker.route.RouteFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class TripTest {
    @Before
    fun setUp() {
        // Points the app's static context at the Robolectric application before each test, for
        // code that reads SdkApplication.appContext.
        SdkApplication.appContext = RuntimeEnvironment.getApplication()
    }

    private fun launch(permitted: Boolean = true): MainActivity {
        if (!permitted) {
            // Without permission, the host location service is installed and the plain launch is
            // used. The unit is then set directly instead of through the first-start prompt.
            AppHost.service = AppHost.hostLocationService()
            return AppHost.launch().also { it.setSpeedUnit("Kmph") }
        }
        return AppHost.launchPermitted()
    }

    private fun shown(activity: MainActivity) = AppHost.shown(activity)

    private fun startTrip(activity: MainActivity) = AppHost.startTrip(activity)

    @Test
    fun tripWithPauseShowsLiveValuesAndStopSavesAndShowsItsResult() {
        val activity = launch()
        val savedBefore = AppHost.savedTrips()
        val home = startTrip(activity)
        assertEquals(HomeModel.TimerState.RUNNING, activity.homeModel.timerState.value)
        assertEquals(View.VISIBLE, activity.binding.groupRate.visibility)
        home.binding.tabLayout.getTabAt(2)!!.select()
        AppHost.idle(1)

        AppHost.fix(40.000, -74.0, 10f, 0) // the service drops the first fix
        AppHost.fix(40.000, -74.0, 10f, 3)
        AppHost.fix(40.001, -74.0, 20f, 6)
        home.binding.bgPause.performClick()
        assertEquals("Resume", home.binding.tvPause.text)
        // If this paused fix were recorded, the max would read 108; the later check expects 72.
        AppHost.fix(40.010, -74.0, 30f, 9) // paused: not recorded
        home.binding.bgPause.performClick()
        AppHost.fix(40.002, -74.0, 15f, 12)
        AppHost.fix(40.003, -74.0, 15f, 15)
        val map = home.childFragmentManager.fragments.filterIsInstance<PortraitMapFragment>().single()
        // the trip's timer ticks on its own thread, each second of real time
        for (wait in 1..50) if (map.binding.tvDuration.text == "00:00:00") { Thread.sleep(100); AppHost.idle(0) } else break
        // Current speed 54 comes from the last fix's 15 m/s. Max 72 comes from the 20 m/s fix
        // before the pause.
        assertEquals("54", map.binding.tvCurrentSpeed.text)
        assertEquals("72", map.binding.tvMaxSpeed.text)
        // The distance is 0.2, not 0.3. The segments from 40.000 to 40.001 and from 40.002 to
        // 40.003 count, but the gap from 40.001 to 40.002 across the pause does not.
        assertEquals("0.2", map.binding.tvDistance.text)
        assertEquals("Km", map.binding.tvDistanceUnit.text)
        assertTrue(map.binding.tvDuration.text.matches(Regex("00:\\d\\d:\\d\\d")) && map.binding.tvDuration.text.toString() != "00:00:00")
        // The pause gap must be drawn as a two-point polyline with a dash pattern.
        assertTrue(map.googleMap!!.polylines.any { it.pattern != null && it.points.size == 2 })
        assertNotNull(map.startMarker)
        val analog = home.childFragmentManager.fragments.filterIsInstance<AnalogFragment>().single()
        assertEquals(54, analog.binding.analog.speed)

        AppHost.stopTrip(activity)
        val result = shown(activity) as RouteFragment
        assertEquals(HomeModel.TimerState.STOP, activity.homeModel.timerState.value)
        assertEquals("72", result.binding.tvMaxSpeed.text)
        assertEquals("0.2", result.binding.tvDistance.text)
        assertEquals("Kmph", result.binding.tvAvgUnit.text)
        // Saving is asynchronous, so this waits for the count to grow by one, for up to 50 checks
        // 50 ms apart.
        for (wait in 1..50) if (AppHost.savedTrips() == savedBefore + 1) break else Thread.sleep(50)
        assertEquals(savedBefore + 1, AppHost.savedTrips())
    }

    /**
     * Selecting tab 2 creates the map page on first use. When it is called decides whether the
     * page sees the trip live or is built from recorded state.
     */
    private fun mapPage(home: gps.speedometer.hud.odometer.mph.tracker.homepage.portrait.HomePageFragment): PortraitMapFragment {
        home.binding.tabLayout.getTabAt(2)!!.select()
        AppHost.idle(1)
        return home.childFragmentManager.fragments.filterIsInstance<PortraitMapFragment>().single()
    }

    @Test
    fun mapPageMadeAfterAResumeDrawsOnlyThePauseGapDashed() {
        val activity = launch()
        val home = startTrip(activity)
        AppHost.fix(40.000, -74.0, 10f, 0)
        AppHost.fix(40.000, -74.0, 10f, 3)
        AppHost.fix(40.001, -74.0, 10f, 6)
        home.binding.bgPause.performClick()
        AppHost.idle(1)
        home.binding.bgPause.performClick()
        AppHost.fix(40.002, -74.0, 10f, 9)
        AppHost.fix(40.003, -74.0, 10f, 12)

        // Single-point lines are dropped. Each remaining line is reduced to whether it is dashed
        // and to its distinct latitudes.
        val lines = mapPage(home).googleMap!!.polylines.filter { it.points.size > 1 }
            .map { line -> (line.pattern != null) to line.points.map { it.latitude }.distinct() }
        // A page built after the resume must rebuild solid, dashed, solid. The gap from 40.001 to
        // 40.002 is the only dashed part.
        assertEquals(listOf(false to listOf(40.000, 40.001), true to listOf(40.001, 40.002), false to listOf(40.002, 40.003)), lines)
    }

    @Test
    fun aSecondTripAfterBackFromTheResultShowsTheCurrentMarker() {
        val activity = launch()
        var home = startTrip(activity)
        mapPage(home)
        AppHost.fix(40.000, -74.0, 10f, 0)
        AppHost.fix(40.000, -74.0, 10f, 3)
        AppHost.stopTrip(activity)
        (shown(activity) as RouteFragment).binding.ibReturn.performClick()
        AppHost.idle(1)

        home = startTrip(activity)
        activity.binding.rateClose.performClick()
        val map = mapPage(home)
        AppHost.fix(40.001, -74.0, 10f, 6)
        AppHost.fix(40.001, -74.0, 10f, 9)
        AppHost.fix(40.002, -74.0, 10f, 12)
        // The current marker on the new map page must be among the map's markers after the second
        // trip's fixes.
        assertTrue(map.googleMap!!.markers.contains(map.currentMarker!!))
    }

    @Test
    fun closingTheAppDuringATripStopsItsTimer() {
        val activity = launch()
        startTrip(activity)
        // The timer ticks on its own thread, so this waits until it has counted at least once.
        for (wait in 1..50) if (activity.homeModel.elapsedTime == 0L) Thread.sleep(100) else break
        val model = activity.homeModel
        activity.finish()
        AppHost.mainController.pause().stop().destroy()
        val elapsed = model.elapsedTime
        // 1.5 s is more than one one-second tick, so an unchanged elapsedTime shows the timer
        // stopped when the activity was destroyed.
        Thread.sleep(1500)
        assertEquals(elapsed, model.elapsedTime)
    }

    @Test
    fun notificationCloseStopsTheRunningTripAndOpensItsResult() {
        val activity = launch()
        startTrip(activity)
        AppHost.fix(40.000, -74.0, 10f, 0)
        AppHost.fix(40.000, -74.0, 10f, 3)
        val app = RuntimeEnvironment.getApplication()
        // FLAG_NO_CREATE only looks up a PendingIntent for this service intent that already
        // exists; it does not create one. Sending it and delivering the start command must stop
        // the trip and show its result.
        val close = PendingIntent.getService(
            app, 0, Intent(app, LocationUpdatesService::class.java), PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
        )
        close.send()
        AppHost.deliverStartCommands(AppHost.service)
        AppHost.idle(1)
        assertEquals(HomeModel.TimerState.STOP, activity.homeModel.timerState.value)
        assertTrue(shown(activity) is RouteFragment)
    }

    @Test
    fun speedPastTheWarningLimitTurnsTheReadoutRed() {
        val activity = launch()
        val home = startTrip(activity)
        val analog = home.childFragmentManager.fragments.filterIsInstance<AnalogFragment>().single()
        AppHost.fix(40.000, -74.0, 10f, 0)
        AppHost.fix(40.000, -74.0, 36f, 3)
        // 36 m/s is 129.6 km/h, under the limit of 133, so the text stays white.
        assertEquals(Color.WHITE, analog.binding.tvCurrentSpeed.currentTextColor)
        // the limit is two thirds of the 200 dial: 133
        AppHost.fix(40.001, -74.0, 40f, 6)
        // 40 m/s reads 144, which is past 133, so the text must turn red.
        assertEquals("144", analog.binding.tvCurrentSpeed.text)
        assertEquals(Color.RED, analog.binding.tvCurrentSpeed.currentTextColor)
    }

    @Test
    fun startWithoutLocationPermissionAsksForItAndRecordsNothing() {
        val activity = launch(permitted = false)
        startTrip(activity)
        // Without permission, start shows the permission prompt and leaves the timer stopped. A
        // later fix must not create a route state.
        assertEquals(View.VISIBLE, activity.binding.groupPermission.visibility)
        assertEquals(HomeModel.TimerState.STOP, activity.homeModel.timerState.value)
        AppHost.fix(40.000, -74.0, 10f, 0)
        assertEquals(null, activity.homeModel.routeState.value)
    }
}
