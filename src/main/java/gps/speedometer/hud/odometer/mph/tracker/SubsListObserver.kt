/*
 * A function object that, given the offered items, replaces the contents of the activity adapter's
 * list in place and then redraws the whole list.
 */
package gps.speedometer.hud.odometer.mph.tracker

import gps.speedometer.hud.odometer.mph.tracker.subscription.SubscriptionActivity

/**
 * Shows the subscriptions the store offers in the screen's list.
 */
class SubsListObserver(private val activity: SubscriptionActivity) : (List<SubsItem>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(items: List<SubsItem>) {
        val adapter = activity.adapter
        (adapter.items as ArrayList<SubsItem>).apply {
            clear()
            addAll(items)
        }
        // Every row may have changed, so the whole data set is signalled.
        adapter.notifyDataSetChanged()
    }
}
