/*
 * Interstitial handler for starting a trip. When the ad closes, or when none can be shown, it sets
 * showInterstitial to true in HomeModel.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import gps.speedometer.hud.odometer.mph.tracker.homepage.HomeModel;

/** After the start interstitial, or without one: the trip starts. */
public final class AdCallback extends BaseFragmentHandler {
    public final Fragment fragment;

    public AdCallback(Fragment fragment) {
        this.fragment = fragment;
    }

    public final void onFinished() {
        // The ViewModel comes from the activity, not the fragment, so every screen of that
        // activity observes the same flag.
        new ViewModelProvider(fragment.requireActivity()).get(HomeModel.class).getShowInterstitial().setValue(true);
    }

    @Override
    public void onAdClosed() {
        onFinished();
    }
}
