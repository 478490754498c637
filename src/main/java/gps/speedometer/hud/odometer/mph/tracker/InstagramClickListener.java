/*
 * The share page's Instagram button takes the file from the fragment's saveScreenshot and passes
 * it to FilePathUtils aimed at the Instagram package; the analytics event is logged after the
 * share call returns.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.view.View;

import gps.speedometer.hud.odometer.mph.tracker.share.ShareFragment;

/** Shares the saved route image to the Instagram app. */
public final class InstagramClickListener implements View.OnClickListener {
    public final ShareFragment fragment;

    public InstagramClickListener(ShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FilePathUtils.shareFile(fragment.requireContext(), 1, fragment.saveScreenshot(), "com.instagram.android");
        Analytics.logEvent("share_page_click", "instagram");
    }
}
