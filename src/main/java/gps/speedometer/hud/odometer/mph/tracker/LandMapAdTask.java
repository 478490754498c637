/*
 * Runnable for a LandMapFragment that hides clSearch and tries to show the
 * SPEEDOMETER_INTER_CLICK_START interstitial through AdReadyChecker. When the activity is
 * finishing or destroyed, or no ad is ready, AdCallback.onFinished is called directly.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.app.Activity;
import android.view.View;

import gps.speedometer.hud.odometer.mph.tracker.homepage.landscape.LandMapFragment;

public final class LandMapAdTask implements Runnable {

    public final LandMapFragment fragment;

    public LandMapAdTask(LandMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // A detached or removing fragment gets no action at all, and not even the callback runs.
        if (!fragment.isDetached() && !fragment.isRemoving()) {
            if (fragment.getContext() != null && fragment.getActivity() != null) {
                fragment.getBinding().clSearch.setVisibility(View.GONE);
                Activity activity = fragment.requireActivity();
                AdUnitId adUnitId = AdIds.SPEEDOMETER_INTER_CLICK_START;

                AdCallback callback = new AdCallback(fragment);
                // Showing is skipped on a finishing or destroyed activity, but onFinished still
                // runs.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    callback.onFinished();
                } else {
                    if (AdReadyChecker.isReady()) {
                        AdReadyChecker.show(activity, adUnitId, callback);
                    } else {
                        callback.onFinished();
                    }
                }
            }
        }
    }
}
