/*
 * Holds one history item's id, date, duration text, top speed and distance.
 */
package gps.speedometer.hud.odometer.mph.tracker.bean

data class History(
    val id: Int,
    val date: String,
    val formatDuration: String,
    val maxSpeed: Float,
    val distance: Float
)
