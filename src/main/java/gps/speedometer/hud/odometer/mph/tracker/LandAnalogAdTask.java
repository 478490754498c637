package gps.speedometer.hud.odometer.mph.tracker;

import android.app.Activity;

import gps.speedometer.hud.odometer.mph.tracker.homepage.landscape.LandAnalogFragment;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the start interstitial for the landscape analog screen, then lets the callback continue;
 * every path that skips the ad calls proceed instead.
 */
public final class LandAnalogAdTask implements Runnable {

    public final LandAnalogFragment fragment;

    public LandAnalogAdTask(LandAnalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        final LandAnalogFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // A detached or removing fragment does nothing at all, not even proceed, so no UI is
        // touched after it leaves.
        if (!this$0.isDetached() && !this$0.isRemoving()) {
            if (this$0.getContext() != null && this$0.getActivity() != null) {
                // Hides the search panel before the ad or the continuation runs.
                this$0.getBinding().clSearch.setVisibility(8);
                Activity activity = this$0.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                AdUnitId useInterstitialId = AdIds.SPEEDOMETER_INTER_CLICK_START;
                Intrinsics.checkNotNullExpressionValue(useInterstitialId, "SPEEDOMETER_INTER_CLICK_START");

                AdCallback callback = new AdCallback(this$0);
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(useInterstitialId, "adIds");
                Intrinsics.checkNotNullParameter("", "placement");
                // A dying activity cannot host the ad, so the flow continues at once.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    callback.onFailure();
                } else {
                    // When no ad is ready the flow continues without waiting.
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
