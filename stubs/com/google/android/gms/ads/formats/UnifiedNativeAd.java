// Stand-in for the Google Mobile Ads SDK (the ad service is not rebuilt here), with the members the app calls.
// The placeholder native ad the stand-in answers every load with.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {
    private final String adUnitId;

    public UnifiedNativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }

    public String getHeadline() {
        return "Sponsored";
    }

    public String getBody() {
        return "Placeholder ad of unit " + adUnitId;
    }

    public String getCallToAction() {
        return "Open";
    }

    /**
     * Fixed here; the SDK may return null.
     */
    public Double getStarRating() {
        return 4.5;
    }

    public void destroy() {
    }
}
