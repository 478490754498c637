package gps.speedometer.hud.odometer.mph.tracker

import com.google.gson.Gson

/**
 * The one Gson instance that stores and reads the route's points, and the two route line colours:
 * routeBlue on the satellite map, routeGreen on the styled maps.
 */
object GsonHolder {
    @JvmField
    val gson = Gson()

    @JvmField
    val routeBlue = 0xFF4FC3F7.toInt()

    @JvmField
    val routeGreen = 0xFF43A047.toInt()
}
