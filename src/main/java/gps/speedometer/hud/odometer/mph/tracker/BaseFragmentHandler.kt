package gps.speedometer.hud.odometer.mph.tracker

/**
 * Told what became of an interstitial a screen asked to show. When no ad can be shown it gets
 * onAdUnavailable, then onAdClosed, so a screen goes on in onAdClosed either way.
 */
open class BaseFragmentHandler {
    open fun onAdOpened() {}

    /**
     * By default closing leaves the screen; a screen that stays overrides onAdClosed.
     */
    open fun onAdClosed() {
        onNavigateUp()
    }

    open fun onAdClicked() {}

    open fun onAdImpression() {}

    /**
     * Always followed by onAdClosed, so nothing that goes on belongs here.
     */
    open fun onAdUnavailable() {}

    /** What a screen that leaves after its ad does then. */
    open fun onNavigateUp() {}
}
