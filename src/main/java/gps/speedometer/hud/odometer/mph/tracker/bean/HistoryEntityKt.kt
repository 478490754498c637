/*
 * Converts a stored HistoryEntity into a RouteState, changing speeds and distance through
 * SpeedUnitSettings while other fields pass through unchanged.
 */
@file:JvmName("HistoryEntityKt")

package gps.speedometer.hud.odometer.mph.tracker.bean

import gps.speedometer.hud.odometer.mph.tracker.SpeedUnitSettings

/**
 * SpeedUnitSettings.instance must be set first, or the !! throws NullPointerException.
 */
fun HistoryEntity.toRouteState() : RouteState{
    // latLngList is copied into a new ArrayList, so the RouteState gets its own list.
    return RouteState(
        formatDuration = formatDuration,
        duration = duration,
        avgSpeed = SpeedUnitSettings.instance!!.speedInUnit(avgSpeed),
        maxSpeed = SpeedUnitSettings.instance!!.speedInUnit(maxSpeed),
        distance = SpeedUnitSettings.instance!!.distanceInUnit(distance),
        latLngList = ArrayList(latLngList),
        date = date,
        leftLatLng = leftLatLng,
        topLatLng = topLatLng,
        rightLatLng = rightLatLng,
        bottomLatLng = bottomLatLng
    )
}
