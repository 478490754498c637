/*
 * Works the same way as the "more" share, but passes the Snapchat package name to
 * FilePathUtils.shareFile as the target. It then logs a "snapchat" share-page click.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.view.View;

import gps.speedometer.hud.odometer.mph.tracker.share.ShareFragment;

/** Shares the saved route image to the Snapchat app. */
public final class SnapClickListener implements View.OnClickListener {
    public final ShareFragment fragment;

    public SnapClickListener(ShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The screenshot is saved again on each tap, before the share call.
        FilePathUtils.shareFile(fragment.requireContext(), 1, fragment.saveScreenshot(), "com.snapchat.android");
        Analytics.logEvent("share_page_click", "snapchat");
    }
}
