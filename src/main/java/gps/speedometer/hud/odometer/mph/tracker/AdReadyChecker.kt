package gps.speedometer.hud.odometer.mph.tracker

import android.app.Activity

/**
 * The interstitial step of a screen: whether ads may be shown, and showing one.
 */
object AdReadyChecker {
    /** Ads may be shown once the app has its ad configuration. */
    @JvmStatic
    fun isReady(): Boolean = AdIds.all.any { it.isLoadable() || it.adType == 1 }

    /** Shows the unit's interstitial; without one the handler is told at once, and goes on. */
    @JvmStatic
    fun show(activity: Activity, unit: AdUnitId, handler: BaseFragmentHandler) {
        // The screen goes on from the handler's onAdClosed, whether or not an ad was shown.
        InterstitialManager.getInstance().showAd(activity, unit, handler)
    }
}
