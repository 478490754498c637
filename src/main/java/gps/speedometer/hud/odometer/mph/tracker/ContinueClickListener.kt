/*
 * Click action that buys the subscription currently selected in the screen's adapter.
 */
package gps.speedometer.hud.odometer.mph.tracker

import gps.speedometer.hud.odometer.mph.tracker.subscription.SubscriptionActivity

/**
 * Starts the purchase of the selected subscription.
 */
class ContinueClickListener(private val activity: SubscriptionActivity) : () -> Unit {
    override fun invoke() {
        val adapter = activity.adapter
        // Returns without logging or buying when the selected position is outside the list or the
        // entry is not a SubsItem.
        val item = adapter.items.getOrNull(adapter.selectedPosition) as? SubsItem ?: return
        Analytics.logEvent("subscribe_page_click", "continue_" + item.productId)
        SubsFetcher.purchase(activity, item.productId)
    }
}
