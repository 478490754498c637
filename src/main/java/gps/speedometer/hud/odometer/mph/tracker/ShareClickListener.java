/*
 * On a tap, logs the settings "share" click and builds the share_app string around a Play Store
 * web link to this app's package. It then passes that text to FilePathUtils.shareFile.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.view.View;

import gps.speedometer.hud.odometer.mph.tracker.setting.SettingFragment;

/** Shares the app's store page to any app. */
public final class ShareClickListener implements View.OnClickListener {
    public final SettingFragment fragment;

    public ShareClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Analytics.logEvent("settings_page_click", "share");
        // The link is built from getPackageName, so it names whichever application id the running
        // build has.
        String text = fragment.getString(R.string.share_app, "https://play.google.com/store/apps/details?id=" + fragment.requireContext().getPackageName());
        FilePathUtils.shareFile(fragment.requireContext(), 3, text, "more");
    }
}
