package gps.speedometer.hud.odometer.mph.tracker;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** Receives each native ad that AdLoaderHelper loads. */
public interface NativeAdCallback {
    void onNativeAdLoaded(UnifiedNativeAd nativeAd);
}
