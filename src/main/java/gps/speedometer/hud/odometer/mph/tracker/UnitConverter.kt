package gps.speedometer.hud.odometer.mph.tracker

/**
 * Converts a speed or a length given in baseUnit into another unit of the same quantity.
 */
class UnitConverter(quantity: Quantity, private val baseUnit: Unit) {

    enum class Quantity {
        SPEED, LENGTH
    }

    /** perBase: how many of this unit make one metre per second, or one metre. */
    enum class Unit(val perBase: Double) {
        METER_PER_SECOND(1.0),
        KILOMETER_PER_HOUR(3.6),
        MILES_PER_HOUR(2.23694),
        KNOT(1.94384),
        METER(1.0),
        KILOMETER(1.0 / 1000),
        MILES(1.0 / 1609.344),
        NAUTICAL_MILES(1.0 / 1852)
    }

    fun convert(value: Float, unit: Unit): Float {
        // Goes through the base unit: 36 with baseUnit KILOMETER_PER_HOUR into METER_PER_SECOND is
        // 36 × 1.0 / 3.6 = 10.
        return (value * unit.perBase / baseUnit.perBase).toFloat()
    }
}
