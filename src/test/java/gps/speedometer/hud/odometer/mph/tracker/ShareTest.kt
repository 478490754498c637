/*
 * Records a short trip, opens the share page from its result, and checks the share images. It also
 * checks that saving writes a PNG through the media provider and that sending hands the image to
 * one app. HostMediaStore is registered under the MediaStore authority before launch, so the app's
 * image saves reach it. Its failingMode field makes a save fail on demand.
 */
package gps.speedometer.hud.odometer.mph.tracker

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import gps.speedometer.hud.odometer.mph.tracker.route.RouteFragment
import gps.speedometer.hud.odometer.mph.tracker.share.ShareFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ShareTest {

    /**
     * Set by shareScreenAfterATrip. The failure test changes its failingMode.
     */
    private lateinit var media: HostMediaStore

    private fun shareScreenAfterATrip(): Pair<MainActivity, ShareFragment> {
        media = Robolectric.setupContentProvider(HostMediaStore::class.java, MediaStore.AUTHORITY)
        val activity = AppHost.launchPermitted()
        AppHost.startTrip(activity)
        AppHost.fix(40.000, -74.0, 10f, 0)
        AppHost.fix(40.000, -74.0, 10f, 3)
        AppHost.fix(40.002, -74.001, 12f, 6)
        AppHost.stopTrip(activity)
        val result = AppHost.shown(activity) as RouteFragment
        AppHost.idle(2)
        result.binding.ibShare.performClick()
        AppHost.idle(1)
        return activity to AppHost.shown(activity) as ShareFragment
    }

    @Test
    fun shareShowsBothImagesSavesThePngAndSendsItToAnApp() {
        val (activity, share) = shareScreenAfterATrip()
        assertNotNull((share.binding.ivRoute.drawable as BitmapDrawable).bitmap)
        assertNotNull((share.binding.ivRouteBg.drawable as BitmapDrawable).bitmap)

        share.binding.ibDownload.performClick()
        val toast = ShadowToast.getTextOfLatestToast()
        // The toast reads "Saved to " followed by the file path, so the prefix is stripped to
        // decode the saved PNG. Its width must equal flShare's width.
        assertTrue(toast, toast.startsWith("Saved to "))
        val png = File(toast.removePrefix("Saved to "))
        val image = BitmapFactory.decodeFile(png.path)
        assertEquals(share.binding.flShare.width, image.width)

        shadowOf(activity).clearNextStartedActivities()
        // The send intent targets one fixed package. It carries the image as a content URI from
        // the app's own provider (packageName plus ".provider"), not as a file path.
        share.binding.ibWhat.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("com.whatsapp", send.`package`)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content", uri.scheme)
        assertEquals(RuntimeEnvironment.getApplication().packageName + ".provider", uri.authority)
    }

    @Test
    fun aSaveThatFailsShowsTheErrorAndALaterSaveStillWorks() {
        val (_, share) = shareScreenAfterATrip()
        // A failure in either open mode, "w" then "r", must show error_happen. The mode is the
        // assertion message, so a failure names the mode.
        for (mode in listOf("w", "r")) {
            media.failingMode = mode
            share.binding.ibDownload.performClick()
            assertEquals(mode, share.getString(R.string.error_happen), ShadowToast.getTextOfLatestToast())
            AppHost.idle(1)
        }
        // Clearing failingMode must let the next save succeed, so a failed save leaves nothing
        // that blocks later saves.
        media.failingMode = null
        share.binding.ibDownload.performClick()
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Saved to "))
    }
}
