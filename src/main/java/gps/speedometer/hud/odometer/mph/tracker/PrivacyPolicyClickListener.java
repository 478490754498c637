/*
 * Opens the privacy policy screen from the settings page, logging an analytics event first.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.droid.developer.ui.PolicyActivity;

import gps.speedometer.hud.odometer.mph.tracker.setting.SettingFragment;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final SettingFragment settingFragment;

    public PrivacyPolicyClickListener(SettingFragment settingFragment) {
        this.settingFragment = settingFragment;
    }

    @Override
    public final void onClick(View view) {
        // The event is logged before navigation, so it is recorded even if starting the activity
        // fails.
        Analytics.logEvent("settings_page_click", "privacy_policy");
        // requireContext throws if the fragment is not attached, so a click after detach fails
        // here.
        Context context = settingFragment.requireContext();
        Intent intent = new Intent(context, PolicyActivity.class);
        context.startActivity(intent);
    }
}
