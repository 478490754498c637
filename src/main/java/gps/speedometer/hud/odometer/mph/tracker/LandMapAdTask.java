package gps.speedometer.hud.odometer.mph.tracker;

import android.app.Activity;

import gps.speedometer.hud.odometer.mph.tracker.homepage.landscape.LandMapFragment;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Same flow as the analog task but for the landscape map screen and its binding.
 */
public final class LandMapAdTask implements Runnable {

    public final LandMapFragment fragment;

    public LandMapAdTask(LandMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        final LandMapFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // Nothing runs, and proceed is not called, once the fragment is detached or removing.
        if (!this$0.isDetached() && !this$0.isRemoving()) {
            if (this$0.getContext() != null && this$0.getActivity() != null) {
                // The search panel is hidden whichever branch follows.
                this$0.getBinding().clSearch.setVisibility(8);
                Activity activity = this$0.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                AdUnitId useInterstitialId = AdIds.SPEEDOMETER_INTER_CLICK_START;
                Intrinsics.checkNotNullExpressionValue(useInterstitialId, "SPEEDOMETER_INTER_CLICK_START");

                AdCallback callback = new AdCallback(this$0);
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(useInterstitialId, "adIds");
                Intrinsics.checkNotNullParameter("", "placement");
                // With a destroyed or finishing activity the ad is skipped and the callback
                // proceeds directly.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    callback.onFailure();
                } else {
                    if (AdReadyChecker.isReady()) {
                        AdReadyChecker.show(activity, useInterstitialId, callback);
                    } else {
                        callback.onFailure();
                    }
                }
            }
        }
    }
}
