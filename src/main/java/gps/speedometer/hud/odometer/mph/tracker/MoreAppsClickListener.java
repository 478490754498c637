/*
 * Logs a settings click and opens a store search page in a view intent, showing a toast when no
 * app can handle it.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import gps.speedometer.hud.odometer.mph.tracker.setting.SettingFragment;

public final class MoreAppsClickListener implements View.OnClickListener {

	public final SettingFragment settingsFragment;

	public MoreAppsClickListener(SettingFragment settingsFragment) {
		this.settingsFragment = settingsFragment;
	}

	@Override public final void onClick(View view) {
		Analytics.logEvent("settings_page_click", "more_app");
		Context context = settingsFragment.requireContext();
		try {
			context.startActivity(
				new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample-Apps")));
		} catch (ActivityNotFoundException unused) {
			// ActivityNotFoundException means no installed app handles the market scheme, so the
			// user sees a long toast instead of a crash.
			Toast.makeText(context, context.getString(R.string.droid_gp_need), Toast.LENGTH_LONG).show();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}
}
