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
        SettingFragment settingFragment = this.fragment;
        KProperty<Object>[] properties = SettingFragment.propertyDelegates;
        Intrinsics.checkNotNullParameter(settingFragment, "");
        Analytics.logEvent("settings_page_click", "speed_range");
        settingFragment.getBinding10().rvRange.setVisibility(0);
    }
}
