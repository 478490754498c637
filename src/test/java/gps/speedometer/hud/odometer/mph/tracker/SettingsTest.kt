/*
 * Opens settings from the home page and checks three things. The unit and dial range chosen there
 * must show on the analog page. The speed-warning slider and its on/off switch must be kept for
 * the next launch. The privacy, share and feedback buttons must start the expected activities. The
 * slider's progress is a fraction of its range: 0.6 of the default 200 gives a limit of 120.
 */
package gps.speedometer.hud.odometer.mph.tracker

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.droid.developer.ui.PolicyActivity
import gps.speedometer.hud.odometer.mph.tracker.homepage.portrait.AnalogFragment
import gps.speedometer.hud.odometer.mph.tracker.homepage.portrait.HomePageFragment
import gps.speedometer.hud.odometer.mph.tracker.setting.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private fun openSettings(activity: MainActivity): SettingFragment {
        (AppHost.shown(activity) as HomePageFragment).binding.ibSetting.performClick()
        AppHost.idle(1)
        return AppHost.shown(activity) as SettingFragment
    }

    /**
     * RecyclerView creates view holders only after measure and layout. The list is therefore laid
     * out by hand at 400 by 2000 px so the holder at position exists before it is clicked.
     */
    private fun pick(list: RecyclerView, position: Int) {
        list.measure(0, 0)
        list.layout(0, 0, 400, 2000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun analog(activity: MainActivity) =
        (AppHost.shown(activity) as HomePageFragment).childFragmentManager.fragments.filterIsInstance<AnalogFragment>().single()

    @Test
    fun unitAndRangeChosenHereShowOnTheHomePage() {
        // Starts in Kmph, so picking the first unit entry, Mph, is a visible change.
        val activity = AppHost.launchPermitted("Kmph")
        val settings = openSettings(activity)
        assertEquals("Kmph", settings.binding.tvCurrentUnit.text)
        settings.binding.tvCurrentUnit.performClick()
        assertEquals(View.VISIBLE, settings.binding.rvUnit.visibility)
        pick(settings.binding.rvUnit, 0)
        assertEquals("Mph", settings.binding.tvCurrentUnit.text)
        assertEquals(View.GONE, settings.binding.rvUnit.visibility)

        settings.binding.tvCurrentRange.performClick()
        // Range entry 2 is 0-150. The slider's max becomes 150 and its progress 100/150, about
        // 0.667, which is the value 100 on the new range.
        pick(settings.binding.rvRange, 2)
        assertEquals("0-150", settings.binding.tvCurrentRange.text)
        assertEquals(150, settings.binding.seekBar.maxProgress)
        assertEquals(100f / 150, settings.binding.seekBar.progress, 0.001f)

        settings.binding.ibReturn.performClick()
        AppHost.idle(1)
        val analog = analog(activity)
        assertEquals("Mph", analog.binding.tvMaxUnit.text)
        assertEquals("Mile", analog.binding.tvDistanceUnit.text)
        // Back on the home page, the analog dial must use Mph, miles and a 150 maximum.
        assertEquals(150, analog.binding.analog.maxSpeed)
    }

    @Test
    fun warningSwitchAndSliderAreKeptForTheNextStart() {
        val activity = AppHost.launchPermitted()
        var settings = openSettings(activity)
        assertEquals(View.VISIBLE, settings.binding.seekBar.visibility)
        settings.binding.seekBar.progress = 0.6f
        // Setting progress alone does not reach the settings. The listener is called by hand with
        // the slider's value, and 0.6 must store a limit of 120.
        settings.binding.seekBar.onProgressSelectListener!!.onProgressSelected(settings.binding.seekBar.value)
        assertEquals(120, SpeedUnitSettings.speedWarningLimit)
        // The switch turns the warning off and hides the slider with INVISIBLE, not GONE.
        settings.binding.ibSwitch.performClick()
        assertEquals(View.INVISIBLE, settings.binding.seekBar.visibility)

        // A second launch must keep both the limit of 120 and the switch in its off state.
        val next = AppHost.launch()
        assertEquals(120, SpeedUnitSettings.speedWarningLimit)
        settings = openSettings(next)
        assertEquals(View.INVISIBLE, settings.binding.seekBar.visibility)
        // Progress is read only after idling, once pending main-looper work has run.
        AppHost.idle(1)
        assertEquals(0.6f, settings.binding.seekBar.progress, 0.001f)
    }

    @Test
    fun privacyShareAndFeedbackOpenTheirPages() {
        val activity = AppHost.launchPermitted()
        val settings = openSettings(activity)
        // Clears the activities started so far, so nextStartedActivity returns only the one each
        // button starts.
        shadowOf(activity).clearNextStartedActivities()
        settings.binding.bgPrivacy.performClick()
        assertEquals(PolicyActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Share must start a chooser that wraps a plain-text send whose text includes the app's
        // package name.
        settings.binding.bgShare.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("text/plain", send.type)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains(activity.packageName))

        settings.binding.bgFeedback.performClick()
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).nextStartedActivity.action)
    }
}
