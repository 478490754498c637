/*
 * Launches the app as a launcher would and checks the home page that follows: its three tabs, the
 * unit prompt on a first start, and the exit confirmation on back. Each test starts from
 * AppHost.launch(). The unit test launches a second activity and reads the unit back from it, so
 * the chosen unit must outlive the first activity.
 */
package gps.speedometer.hud.odometer.mph.tracker

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import gps.speedometer.hud.odometer.mph.tracker.homepage.portrait.AnalogFragment
import gps.speedometer.hud.odometer.mph.tracker.homepage.portrait.DigitalFragment
import gps.speedometer.hud.odometer.mph.tracker.homepage.portrait.HomePageFragment
import gps.speedometer.hud.odometer.mph.tracker.homepage.portrait.PortraitMapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * The NavHostFragment's primary navigation fragment is the destination now on top, so the cast
     * fails unless the home page is showing.
     */
    private fun home(activity: MainActivity): HomePageFragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as HomePageFragment
    }

    @Test
    fun launcherShowsSplashThenHomePageWithThreePages() {
        val activity = AppHost.launch()
        val home = home(activity)
        val tabs = home.binding.tabLayout
        assertEquals(listOf("Analog", "Digital", "Map"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        val pages = listOf(AnalogFragment::class.java, DigitalFragment::class.java, PortraitMapFragment::class.java)
        for ((index, page) in pages.withIndex()) {
            // Selecting a tab must move the pager to the same index. Idling lets the pager attach
            // and resume the page before the checks.
            tabs.getTabAt(index)!!.select()
            AppHost.idle(1)
            assertEquals(index, home.binding.pager.currentItem)
            // single needs exactly one child page to be both resumed and visible, so a page left
            // resumed behind another also fails.
            val shown = home.childFragmentManager.fragments.single { it.isResumed && it.view?.isShown == true }
            assertEquals(page, shown.javaClass)
        }
        assertTrue(home.childFragmentManager.fragments.filterIsInstance<PortraitMapFragment>().single().googleMap != null)
    }

    @Test
    fun unitChosenOnFirstStartLabelsThePagesAndIsKept() {
        val activity = AppHost.launch()
        assertEquals(View.VISIBLE, activity.binding.groupUnit.visibility)
        // Choosing Kmph and then Done must hide the prompt and label the analog page's max speed
        // and distance in kilometres.
        activity.binding.tvKmph.performClick()
        activity.binding.tvDone.performClick()
        AppHost.idle(1)
        assertEquals(View.GONE, activity.binding.groupUnit.visibility)
        val analog = home(activity).childFragmentManager.fragments.filterIsInstance<AnalogFragment>().single()
        assertEquals("Kmph", analog.binding.tvMaxUnit.text)
        assertEquals("Km", analog.binding.tvDistanceUnit.text)

        // The second launch must skip the prompt and still show Kmph, so the choice is stored
        // outside the first activity.
        val next = AppHost.launch()
        assertEquals(View.GONE, next.binding.groupUnit.visibility)
        assertEquals("Kmph", home(next).childFragmentManager.fragments.filterIsInstance<AnalogFragment>().single().binding.tvCurrentSpeedUnit.text)
    }

    @Test
    fun backOnTheHomePageAsksBeforeExiting() {
        val activity = AppHost.launch()
        activity.binding.tvMph.performClick()
        activity.binding.tvDone.performClick()
        // Back is sent after the unit prompt is closed. It must open the exit confirmation instead
        // of finishing, and Cancel must leave the home page resumed.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(View.VISIBLE, activity.binding.groupExit.visibility)
        activity.binding.tvExitCancel.performClick()
        assertEquals(View.GONE, activity.binding.groupExit.visibility)
        assertTrue(home(activity).isResumed)
    }
}
