package gps.speedometer.hud.odometer.mph.tracker

/**
 * One subscription as the list shows it: title is its label (yearly, weekly), productTitle the
 * store's name for it, symbols the currency, priceValue the price and originPrice the struck-through
 * line under it, if any.
 */
data class SubsItem(
    @JvmField val productId: String,
    @JvmField val productTitle: String,
    @JvmField val symbols: String?,
    @JvmField val title: String,
    @JvmField val priceValue: String,
    @JvmField val originPrice: String?,
    @JvmField val recommend: Boolean
)
