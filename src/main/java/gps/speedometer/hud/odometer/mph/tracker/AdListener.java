/*
 * Maps InterstitialCallback's short event names onto hooks that subclasses override. The final
 * methods forward each event, and each hook does nothing unless overridden. The ad given to
 * onAdCreated is stored so that onLoaded can pass it to onAdLoaded.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import com.google.android.gms.ads.InterstitialAd;

/**
 * InterstitialManager's listener: an InterstitialCallback that hands on the loaded ad itself.
 */
public abstract class AdListener implements InterstitialCallback {
    /**
     * Null until onAdCreated runs, so an onLoaded before that passes null to onAdLoaded.
     */
    private InterstitialAd createdAd;

    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdFailedToLoad() {
    }

    public void onAdLoadCancelled() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }

    @Override
    public final void onAdCreated(InterstitialAd ad) {
        createdAd = ad;
    }

    @Override
    public final void onLoaded() {
        onAdLoaded(createdAd);
    }

    @Override
    public final void onFailed() {
        onAdFailedToLoad();
    }

    @Override
    public final void onOpened() {
        // Opening is also reported as an impression, always right after onAdOpened.
        onAdOpened();
        onAdImpression();
    }

    @Override
    public final void onClicked() {
        onAdClicked();
    }

    /**
     * Leaving the app calls no hook at all.
     */
    @Override
    public final void onLeftApplication() {
    }

    @Override
    public final void onClosed() {
        onAdClosed();
    }
}
