package gps.speedometer.hud.odometer.mph.tracker;

import com.google.android.gms.ads.InterstitialAd;

/**
 * What AdLoaderHelper reports while it loads and shows an interstitial.
 */
public interface InterstitialCallback {
    /**
     * Gets the ad instance; none of the other callbacks is passed the ad.
     */
    void onAdCreated(InterstitialAd ad);

    void onLoaded();

    void onFailed();

    void onOpened();

    void onClicked();

    void onLeftApplication();

    void onClosed();
}
