/*
 * On click, logs a settings-page analytics event and makes the SettingFragment's speed range list
 * visible. This listener only shows the list and never hides it.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.view.View;

import gps.speedometer.hud.odometer.mph.tracker.setting.SettingFragment;

public final class SpeedRangeClickListener implements View.OnClickListener {

    public final SettingFragment fragment;

    public SpeedRangeClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Analytics.logEvent("settings_page_click", "speed_range");
        fragment.getBinding().rvRange.setVisibility(View.VISIBLE);
    }
}
