package gps.speedometer.hud.odometer.mph.tracker;

import gps.speedometer.hud.odometer.mph.tracker.setting.SettingFragment;

/** After the interstitial on leaving the settings, or without one: back to the home page. */
public final class ExitCallback extends BaseFragmentHandler {
    public final SettingFragment fragment;

    public ExitCallback(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNavigateUp() {
        // This runs whether or not an ad was shown; it only pops the settings screen.
        fragment.getNavController().navigateUp();
    }
}
