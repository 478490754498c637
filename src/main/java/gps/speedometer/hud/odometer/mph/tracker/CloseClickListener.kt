/*
 * Click action for the subscription screen's close control, written as a Kotlin function object:
 * it logs the close, then finishes the activity.
 */
package gps.speedometer.hud.odometer.mph.tracker

import gps.speedometer.hud.odometer.mph.tracker.subscription.SubscriptionActivity

/**
 * Leaves the subscription screen.
 */
class CloseClickListener(private val activity: SubscriptionActivity) : () -> Unit {
    override fun invoke() {
        Analytics.logEvent("subscribe_page_click", "close")
        activity.finish()
    }
}
