@file:JvmName("ViewClicks")

package gps.speedometer.hud.odometer.mph.tracker

import android.view.View

/**
 * Sets a click action that repeated taps within half a second run only once.
 */
fun View.setOnClick(action: () -> Unit) {
    // Replaces any earlier click listener on this view.
    setOnClickListener(FlagController(action))
}
