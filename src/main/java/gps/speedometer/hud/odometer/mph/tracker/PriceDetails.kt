package gps.speedometer.hud.odometer.mph.tracker

/**
 * A subscription's price in micros of its currency, its store title and the currency's symbol.
 */
class PriceDetails(@JvmField val priceMicros: Long, @JvmField val title: String?, @JvmField val currency: String?)
