/*
 * Shows the splash layout and posts SplashTimeoutRunnable on the root view to run after
 * SPLASH_MILLIS (2000 ms). proceed marks hasProceeded, starts MainActivity and finishes the
 * splash. onDestroy removes the pending runnable.
 */
package gps.speedometer.hud.odometer.mph.tracker

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import gps.speedometer.hud.odometer.mph.tracker.databinding.ActivitySplashBinding

/**
 * The launcher: shows the splash, then opens the main screen.
 */
class SplashActivity : AppCompatActivity() {
    /**
     * Set to true once proceed runs; JvmField exposes it as a plain field to Java callers.
     */
    @JvmField
    var hasProceeded = false
    private val timeout = SplashTimeoutRunnable(this)
    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Posting on the root view uses the view's handler, so the same view is used to remove the
        // runnable in onDestroy.
        binding.root.postDelayed(timeout, SPLASH_MILLIS)
    }

    fun proceed() {
        hasProceeded = true
        startActivity(Intent(this, MainActivity::class.java))
        // finish takes the splash off the back stack, so Back from MainActivity does not return
        // here.
        finish()
    }

    override fun onDestroy() {
        // Removing the callback before super.onDestroy keeps the delayed runnable from running
        // after the activity is gone.
        binding.root.removeCallbacks(timeout)
        super.onDestroy()
    }

    companion object {
        const val SPLASH_MILLIS = 2000L
    }
}
