package gps.speedometer.hud.odometer.mph.tracker

import com.google.gson.Gson

/**
 * The one Gson instance that stores and reads the route's points.
 */
object GsonHolder {
    @JvmField
    val gson = Gson()
}
