package gps.speedometer.hud.odometer.mph.tracker;

import android.app.Activity;
import android.view.View;

import gps.speedometer.hud.odometer.mph.tracker.homepage.landscape.LandDigitalFragment;

import java.util.ArrayList;

public final class SearchRevealRunnable implements Runnable {

    public final LandDigitalFragment fragment;

    public SearchRevealRunnable(LandDigitalFragment landDigitalFragment) {
        this.fragment = landDigitalFragment;
    }

    @Override
    public final void run() {
        LandDigitalFragment _this = this.fragment;

        // Stop if the fragment has lost its activity, since requireActivity() throws when there is
        // none.
        if (_this.isDetached() || _this.isRemoving() || _this.getContext() == null || _this.getActivity() == null) {
            return;
        }
        // The search panel is hidden before any ad attempt, whatever the outcome.
        _this.getBinding().clSearch.setVisibility(View.GONE);
        Activity requireActivity = _this.requireActivity();
        AdUnitId ADID = AdIds.SPEEDOMETER_INTER_CLICK_START;
        AdCallback hoverCallback = new AdCallback(_this);
        // A dying activity cannot show the ad, but the callback still goes on.
        if (requireActivity.isDestroyed() || requireActivity.isFinishing()) {
            hoverCallback.onFinished();
            return;
        }
        if (AdReadyChecker.isReady()) {
            AdReadyChecker.show(requireActivity, ADID, hoverCallback);
            return;
        }
        // An unready ad is not waited for: the callback goes on at once.
        hoverCallback.onFinished();
    }
}
