/*
 * Logs the settings "unit" click to Analytics, then makes the rvUnit list on the settings binding
 * visible; this listener does not hide it again.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.view.View;

import gps.speedometer.hud.odometer.mph.tracker.setting.SettingFragment;

/** Opens the list of speed units. */
public final class UnitClickListener implements View.OnClickListener {
    public final SettingFragment fragment;

    public UnitClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Analytics.logEvent("settings_page_click", "unit");
        fragment.getBinding().rvUnit.setVisibility(View.VISIBLE);
    }
}
