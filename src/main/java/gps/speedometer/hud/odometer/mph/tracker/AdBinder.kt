package gps.speedometer.hud.odometer.mph.tracker

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.formats.UnifiedNativeAdView

/**
 * Tells a native ad's container which of its views show the ad's parts.
 */
object AdBinder {
    @JvmStatic
    fun bindNativeAdView(activity: Activity, root: View, title: TextView, description: TextView, image: ImageView, callToAction: Button) {
        // root must be the UnifiedNativeAdView itself, or this cast throws ClassCastException.
        val adView = root as UnifiedNativeAdView
        adView.headlineView = title
        adView.bodyView = description
        adView.imageView = image
        adView.callToActionView = callToAction
    }
}
