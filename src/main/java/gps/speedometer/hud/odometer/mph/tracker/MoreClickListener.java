/*
 * On each tap, passes the fragment's saveScreenshot result to FilePathUtils.shareFile with the
 * target "more". It then logs a share-page click tagged "more".
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.view.View;

import gps.speedometer.hud.odometer.mph.tracker.share.ShareFragment;

/** Shares the saved route image to any app. */
public final class MoreClickListener implements View.OnClickListener {
    public final ShareFragment fragment;

    public MoreClickListener(ShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // saveScreenshot runs again on every tap, before shareFile is called.
        FilePathUtils.shareFile(fragment.requireContext(), 1, fragment.saveScreenshot(), "more");
        Analytics.logEvent("share_page_click", "more");
    }
}
