package gps.speedometer.hud.odometer.mph.tracker

import android.util.Log

/**
 * The app's event log: each event and its value go to Android's log under the tag "Analytics".
 */
object Analytics {
    @JvmStatic
    fun logEvent(event: String) {
        // Events only reach the device log at info level.
        Log.i("Analytics", event)
    }

    @JvmStatic
    fun logEvent(event: String, value: String) {
        Log.i("Analytics", "$event: $value")
    }
}
