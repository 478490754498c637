package gps.speedometer.hud.odometer.mph.tracker;

import android.app.Activity;
import android.view.View;

import gps.speedometer.hud.odometer.mph.tracker.homepage.landscape.LandDigitalFragment;

/**
 * Posted task: it hides the search panel and shows the start interstitial when one is ready. In
 * every other case it calls AdCallback.onFinished directly.
 */
public final class LandDigitalAdTask implements Runnable {

    public final LandDigitalFragment fragment;

    public LandDigitalAdTask(LandDigitalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Stop if the fragment has lost its activity, since requireActivity() throws when there is
        // none.
        if (fragment.isDetached() || fragment.isRemoving() || fragment.getContext() == null || fragment.getActivity() == null) {
            return;
        }
        // The search panel is hidden before any ad attempt, whatever the outcome.
        fragment.getBinding().clSearch.setVisibility(View.GONE);
        Activity activity = fragment.requireActivity();
        AdUnitId adUnitId = AdIds.SPEEDOMETER_INTER_CLICK_START;
        // One callback serves every path, so the outcome is the same with or without an ad.
        AdCallback callback = new AdCallback(fragment);
        // A dying activity cannot show the ad, but the callback still goes on.
        if (activity.isDestroyed() || activity.isFinishing()) {
            callback.onFinished();
            return;
        }
        if (AdReadyChecker.isReady()) {
            // When an ad is shown, the callback is handed to show and onFinished is not called
            // here.
            AdReadyChecker.show(activity, adUnitId, callback);
            return;
        }
        // An unready ad is not waited for: the callback goes on at once.
        callback.onFinished();
    }
}
