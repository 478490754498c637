/*
 * Pairs a maximum count with a connected count; both are mutable.
 */
package gps.speedometer.hud.odometer.mph.tracker.bean

data class GpsStatus(
    var maxCount: Int,
    var connectedCount: Int
)
