package gps.speedometer.hud.odometer.mph.tracker

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

/**
 * The app's side of the store's billing: lists the VIP subscriptions and starts their purchase.
 */
object SubsFetcher {
    /**
     * Both ids are queried together; only those the store returns become purchasable.
     */
    val productIds = listOf("vip_yearly", "vip_weekly")
    /**
     * One connection at a time: fetch replaces the reference, reset ends it.
     */
    private var client: BillingClient? = null
    private val products = ArrayList<SkuDetails>()

    /** Ends the connection of an earlier fetch and forgets its products. */
    @JvmStatic
    fun reset() {
        client?.endConnection()
        client = null
        products.clear()
    }

    /** Connects to the store and hands the subscriptions it offers to the observer. */
    @JvmStatic
    fun fetch(activity: FragmentActivity, observer: Observer<List<PurchaseInfo>>) {
        // The purchase listener is bound to this activity, which it finishes on a successful
        // purchase.
        val billing = BillingClient.newBuilder(activity)
            .setListener { result, _ -> onPurchaseResult(activity, result) }
            .enablePendingPurchases().build()
        client = billing
        billing.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                // A failed setup returns silently; the observer is not called then.
                if (result.responseCode != BillingClient.BillingResponseCode.OK) return
                val params = SkuDetailsParams.newBuilder().setSkusList(productIds).setType(BillingClient.SkuType.SUBS).build()
                billing.querySkuDetailsAsync(params) { _, details ->
                    products.clear()
                    // A null detail list becomes empty, so the observer still hears an empty
                    // offer.
                    products.addAll(details.orEmpty())
                    observer.onChanged(products.map { PurchaseInfo(it.sku, it) })
                }
            }

            // A lost connection is not retried here; the next fetch builds a new client.
            override fun onBillingServiceDisconnected() = Unit
        })
    }

    /** Starts the store's purchase of the product; false when it is not offered. */
    @JvmStatic
    fun purchase(activity: Activity, productId: String): Boolean {
        // Only products from the latest fetch can be bought; before a fetch returns this is false.
        val details = products.firstOrNull { it.sku == productId } ?: return false
        val result = client?.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(details).build())
        // True means the purchase screen launched, not that the purchase went through; that result
        // reaches onPurchaseResult.
        return result?.responseCode == BillingClient.BillingResponseCode.OK
    }

    private fun onPurchaseResult(activity: Activity, result: BillingResult) {
        // Any other code, a cancel included, counts as not purchased.
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            Analytics.logEvent("subscribe_page_click", "purchased")
            activity.finish()
        } else {
            Analytics.logEvent("subscribe_page_click", "not_purchased")
        }
    }
}
