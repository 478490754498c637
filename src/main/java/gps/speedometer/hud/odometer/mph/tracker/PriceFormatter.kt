package gps.speedometer.hud.odometer.mph.tracker

/**
 * Writes a price as currency, amount and period, as "$0.69/week".
 */
object PriceFormatter {
    /**
     * Appends to the builder as passed, so any text already in it comes first.
     */
    @JvmStatic
    fun format(builder: StringBuilder, currency: String, amount: String, period: String): String =
        builder.append(currency).append(amount).append(period).toString()
}
