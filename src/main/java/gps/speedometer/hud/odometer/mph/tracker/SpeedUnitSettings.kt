/*
 * Holds unit, warning and dial settings in companion fields shared across the app, and converts
 * meter-per-second speeds and meter distances into the chosen unit. The fields speedUnit and
 * distanceUnit are lateinit, so converting before setSpeedUnit runs throws. setSpeedUnit reads
 * instance!!, so instance must be assigned first. speedColor relies on loadSpeedWarning having
 * filled speedWarningLimit.
 */
package gps.speedometer.hud.odometer.mph.tracker

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.graphics.Color
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class SpeedUnitSettings internal constructor(val prefs: SharedPreferences) {

    companion object {
        var instance: SpeedUnitSettings? = null
        val timeFormat: SimpleDateFormat

        val speedConverter = UnitConverter(UnitConverter.Quantity.SPEED, UnitConverter.Unit.METER_PER_SECOND)
        val distanceConverter = UnitConverter(UnitConverter.Quantity.LENGTH, UnitConverter.Unit.METER)

        var speedWarningLimit: Int = 0
        /** The dial's top speed (the speed peak), a multiple of 50. */
        var speedPeak: Int = 200
        lateinit var speedUnit: String
        lateinit var distanceUnit: String
        var idCounter: Int = 0
            private set

        /** The current-speed readout's colour: red past the warning limit while the warning is on. */
        @JvmStatic
        fun speedColor(speed: Int): Int =
            if (instance?.isSpeedWarningEnabled == true && speed > speedWarningLimit) Color.RED else Color.WHITE

        init {
            @SuppressLint("SimpleDateFormat")
            val tf = SimpleDateFormat("HH:mm:ss")
            // GMT keeps the device offset out of the output, so a Date built from an elapsed
            // millisecond count prints as that duration: 3,725,000 ms gives 01:02:05.
            tf.timeZone = TimeZone.getTimeZone("GMT+00:00")
            timeFormat = tf
        }
    }

    val unitLabel: String
        get() {
            // Any value other than "Kmph" or "Mph" falls through to "NM", which matches the knot
            // and nautical-mile branches in the conversions below.
            when (speedUnit) {
                "Kmph" -> return "Km"
                "Mph" -> return "Mile"
                else -> return "NM"
            }
        }

    fun speedInUnit(speed: Float): Int {
        return speedConverter.convert(
                speed, if (speedUnit == "Kmph") {
            UnitConverter.Unit.KILOMETER_PER_HOUR
        } else if (speedUnit == "Mph") {
            UnitConverter.Unit.MILES_PER_HOUR
        } else {
            UnitConverter.Unit.KNOT
        }).toInt()
    }

    fun distanceInUnit(distance: Float): Float {
        val distanceInSpeedUnit = distanceConverter.convert(
                distance, if (speedUnit == "Kmph") {
            UnitConverter.Unit.KILOMETER
        } else if (speedUnit == "Mph") {
            UnitConverter.Unit.MILES
        } else {
            UnitConverter.Unit.NAUTICAL_MILES
        })
        // Rounds to one decimal with HALF_UP, so 1.25 km becomes 1.3.
        return BigDecimal(distanceInSpeedUnit.toDouble()).setScale(1, RoundingMode.HALF_UP).toFloat()
    }

    var mapStyle: Int
        get() = prefs.getInt("map style", 0)
        set(value) = prefs.edit().putInt("map style", value).apply()

    val isSpeedWarningEnabled: Boolean
        get() = prefs.getBoolean("speed warning status", true)

    fun formatDate(date: Date): String = timeFormat.format(date)

    fun nextId(): Int {
        // Post-increment, so the first call returns 0 and the next returns 1.
        return idCounter++
    }

    fun loadSpeedWarning(summaryId: Int): Int {
        // The key includes summaryId, so each id keeps its own stored limit. The default is two
        // thirds by integer division: 200 gives 133.
        speedWarningLimit = prefs.getInt("speed warning$summaryId", summaryId * 2 / 3)
        return speedWarningLimit
    }

    fun setSpeedUnit(unit: String) {
        prefs.edit().putString("speed unit", unit).apply()
        SpeedUnitSettings.speedUnit = unit
        // This runs after speedUnit is assigned because unitLabel reads it. Swapping the two lines
        // would derive the label from the previous unit.
        SpeedUnitSettings.distanceUnit = instance!!.unitLabel
    }
}
