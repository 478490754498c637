// Stand-in for the Google Mobile Ads SDK (the ad service is not rebuilt here), with the members the app calls.
// A load answers with a placeholder ad; show() opens it and closes it at once.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdService.answer(() -> {
            if (AdService.fails(adUnitId)) {
                if (listener != null) listener.onAdFailedToLoad(new LoadAdError());
            } else {
                loaded = true;
                if (listener != null) listener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        if (listener != null) {
            listener.onAdOpened();
            listener.onAdImpression();
        }
        AdService.answer(() -> {
            if (listener != null) listener.onAdClosed();
        });
    }
}
