package gps.speedometer.hud.odometer.mph.tracker

import com.android.billingclient.api.SkuDetails

/**
 * A subscription the store offers, with its store details.
 */
class PurchaseInfo(@JvmField val productId: String?, @JvmField val skuDetails: SkuDetails?)
