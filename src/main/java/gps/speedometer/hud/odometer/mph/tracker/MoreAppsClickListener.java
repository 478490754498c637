package gps.speedometer.hud.odometer.mph.tracker;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import gps.speedometer.hud.odometer.mph.tracker.setting.SettingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class MoreAppsClickListener implements View.OnClickListener {

	public final SettingFragment settingsFragment;

	public MoreAppsClickListener(SettingFragment settingsFragment) {
		this.settingsFragment = settingsFragment;
	}

	/**
	 * Opens the store search for the publisher's apps from the settings page.
	 */
	@Override public final void onClick(View view) {
		Fragment fragment = this.settingsFragment;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		Analytics.logEvent("settings_page_click", "more_app");
		Context mContext = fragment.requireContext();
		try {
			mContext.startActivity(
				new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:Sample-Apps")));
		} catch (ActivityNotFoundException unused) {
			Toast.makeText(mContext, mContext.getString(R.string.droid_gp_need), Toast.LENGTH_LONG).show();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}
}
