/*
 * Interstitial handler for ending a trip. When the exit ad closes, or when none can be shown, it
 * stops the trip in HomeModel, clears showInterstitial and navigates to the route result.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import gps.speedometer.hud.odometer.mph.tracker.homepage.HomeModel;
import gps.speedometer.hud.odometer.mph.tracker.homepage.portrait.HomePageFragment;

/** After the exit interstitial, or without one: stops the trip and opens its result. */
public final class ExitAdCallback extends BaseFragmentHandler {
    public final HomePageFragment fragment;

    public ExitAdCallback(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    public final void onFinished() {
        HomeModel homeModel = fragment.getHomeModel();
        homeModel.stop();
        // Resets the flag that AdCallback sets to true when a trip starts.
        homeModel.getShowInterstitial().setValue(false);
        fragment.getNavController().navigate(R.id.to_route);
    }

    @Override
    public void onAdClosed() {
        onFinished();
    }
}
