/*
 * When the route screen's native ad arrives, it is first stored on the fragment. If the fragment
 * has a view, the ad is then bound into the short-ad layout through NativeAdLoader.populate.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import gps.speedometer.hud.odometer.mph.tracker.databinding.IncludeShortAdBinding;
import gps.speedometer.hud.odometer.mph.tracker.route.RouteFragment;

/** Keeps the route screen's native ad and shows it while the screen has its view. */
public final class AdLoadCallback implements NativeAdCallback {
    public final RouteFragment fragment;

    public AdLoadCallback(RouteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // The ad is stored before the view check, so it is kept even when there is no view to show
        // it in.
        fragment.setNativeAd(nativeAd);
        // Without a view the binding cannot be used, so nothing is shown.
        if (fragment.getView() == null) {
            return;
        }
        IncludeShortAdBinding adBinding = fragment.getAdBinding();
        adBinding.ivIcon.setVisibility(View.VISIBLE);
        NativeAdLoader.populate(nativeAd, adBinding.unifiedNativeAdViewShortAd, adBinding.ivImage, adBinding.tvDescription,
                adBinding.tvTitle, adBinding.ratingBar, adBinding.tvRateNum, adBinding.btDownload);
    }
}
