/*
 * Runnable for a LandAnalogFragment that hides clSearch and then tries to show the
 * SPEEDOMETER_INTER_CLICK_START interstitial through AdReadyChecker. When the activity is
 * finishing or destroyed, or no ad is ready, AdCallback.onFinished is called directly instead.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.app.Activity;
import android.view.View;

import gps.speedometer.hud.odometer.mph.tracker.homepage.landscape.LandAnalogFragment;

public final class LandAnalogAdTask implements Runnable {

    public final LandAnalogFragment fragment;

    public LandAnalogAdTask(LandAnalogFragment fragment) {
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
