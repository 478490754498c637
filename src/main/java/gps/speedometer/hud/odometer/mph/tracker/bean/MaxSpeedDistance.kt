/*
 * Pairs a maximum speed with a distance as one immutable value.
 */
package gps.speedometer.hud.odometer.mph.tracker.bean

data class MaxSpeedDistance(
    val maxSpeed: Float,
    val distance: Float,
)
