package gps.speedometer.hud.odometer.mph.tracker

/**
 * Converts a speed or a length given in baseUnit into another unit of the same quantity.
 */
class UnitConverter(private val quantity: Quantity, private val baseUnit: Unit) {

    enum class Quantity {
        SPEED, LENGTH
    }

    /** perBase: how many of this unit make one metre per second, or one metre. */
    enum class Unit(val quantity: Quantity, val perBase: Double) {
        METER_PER_SECOND(Quantity.SPEED, 1.0),
        KILOMETER_PER_HOUR(Quantity.SPEED, 3.6),
        MILES_PER_HOUR(Quantity.SPEED, 2.23694),
        KNOT(Quantity.SPEED, 1.94384),
        METER(Quantity.LENGTH, 1.0),
        KILOMETER(Quantity.LENGTH, 1.0 / 1000),
        MILES(Quantity.LENGTH, 1.0 / 1609.344),
        NAUTICAL_MILES(Quantity.LENGTH, 1.0 / 1852)
    }

    fun convert(value: Float, unit: Unit): Float {
        require(unit.quantity == quantity && baseUnit.quantity == quantity) { "$unit is not a unit of $quantity" }
        return (value * unit.perBase / baseUnit.perBase).toFloat()
    }
}
