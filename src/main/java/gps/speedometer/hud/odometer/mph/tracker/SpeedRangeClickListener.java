package gps.speedometer.hud.odometer.mph.tracker;

import android.view.View;

import gps.speedometer.hud.odometer.mph.tracker.setting.SettingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SpeedRangeClickListener implements View.OnClickListener {

    public final SettingFragment fragment;

    public SpeedRangeClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SettingFragment settingFragment = this.fragment;
        Intrinsics.checkNotNullParameter(settingFragment, "");
        Analytics.logEvent("settings_page_click", "speed_range");
        settingFragment.getBinding().rvRange.setVisibility(0);
    }
}
