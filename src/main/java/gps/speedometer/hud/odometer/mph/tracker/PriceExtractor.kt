package gps.speedometer.hud.odometer.mph.tracker

import java.util.Currency

/**
 * Reads a subscription's price, title and currency symbol from its store details.
 */
object PriceExtractor {
    @JvmStatic
    fun extract(purchaseInfo: PurchaseInfo): PriceDetails {
        // Only for products that came with store details; a null skuDetails throws.
        val details = purchaseInfo.skuDetails!!
        val code = details.priceCurrencyCode
        // An unknown currency code shows the code itself.
        val symbol = runCatching { Currency.getInstance(code).symbol }.getOrDefault(code)
        return PriceDetails(details.priceAmountMicros, details.title, symbol)
    }
}
