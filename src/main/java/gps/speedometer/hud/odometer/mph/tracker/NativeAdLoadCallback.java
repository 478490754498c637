/*
 * When a native ad arrives, it is stored on the settings fragment first. Then, only if the
 * fragment still has a view, the icon is shown and the short-ad layout's views are filled through
 * NativeAdLoader.populate.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import gps.speedometer.hud.odometer.mph.tracker.databinding.IncludeShortAdBinding;
import gps.speedometer.hud.odometer.mph.tracker.setting.SettingFragment;

/** Keeps the settings screen's native ad and shows it while the screen has its view. */
public final class NativeAdLoadCallback implements NativeAdCallback {
    public final SettingFragment fragment;

    public NativeAdLoadCallback(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // The ad is stored before the view check, so an ad that arrives while there is no view is
        // still kept on the fragment.
        fragment.setNativeAd(nativeAd);
        // getView is null before the view is created or after it is destroyed; in that case the ad
        // is only stored and no binding is touched.
        if (fragment.getView() == null) {
            return;
        }
        IncludeShortAdBinding adBinding = fragment.getAdBinding();
        adBinding.ivIcon.setVisibility(View.VISIBLE);
        NativeAdLoader.populate(nativeAd, adBinding.unifiedNativeAdViewShortAd, adBinding.ivImage, adBinding.tvDescription,
                adBinding.tvTitle, adBinding.ratingBar, adBinding.tvRateNum, adBinding.btDownload);
    }
}
