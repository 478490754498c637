package gps.speedometer.hud.odometer.mph.tracker

import com.google.gson.Gson

/**
 * The one Gson instance that stores and reads the route's points, and the two route line colours:
 * colorWhite on the satellite map, colorBlack on the styled maps.
 */
object GsonHolder {
    @JvmField
    val gson = Gson()

    @JvmField
    val colorWhite = 0xFF4FC3F7.toInt()

    @JvmField
    val colorBlack = 0xFF43A047.toInt()
}
