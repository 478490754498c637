package gps.speedometer.hud.odometer.mph.tracker

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as a launcher would (README: "Start the app"): the splash, then the main screen.
 * Saves what the screen shows to target/screen.png and prints its texts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val activity = AppHost.launch()
        // Idles for the "seconds" system property, 3 by default, so the splash can give way to the
        // main screen.
        AppHost.idle(System.getProperty("seconds", "3").toLong())
        val png = AppHost.screenshot(activity, File("target/screen.png"))
        println("Screen: ${png.absolutePath}")
        println("Texts shown: " + AppHost.texts(activity.window.decorView).joinToString(" | "))
    }
}
