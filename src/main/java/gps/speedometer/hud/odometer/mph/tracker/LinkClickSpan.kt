package gps.speedometer.hud.odometer.mph.tracker

import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View

/**
 * The cancel-anytime link: opens the store's page of the user's subscriptions.
 */
class LinkClickSpan : ClickableSpan() {
    override fun onClick(widget: View) {
        Analytics.logEvent("subscribe_page_click", "cancel_anytime")
        // The event is logged before the link opens, so it counts even if opening throws.
        widget.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions")))
    }
}
