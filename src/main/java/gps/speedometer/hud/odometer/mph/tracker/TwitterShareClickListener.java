/*
 * Click handler that saves a screenshot from the share fragment, sends it to one target app
 * package, and logs a share event.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.view.View;

import gps.speedometer.hud.odometer.mph.tracker.share.ShareFragment;

public final class TwitterShareClickListener implements View.OnClickListener {
    public final ShareFragment fragment;

    @Override
    public final void onClick(View view) {
        // A new screenshot is saved on every click, and requireContext throws
        // IllegalStateException if the fragment is no longer attached.
        FilePathUtils.shareFile(fragment.requireContext(), 1, fragment.saveScreenshot(), "com.twitter.android");
        Analytics.logEvent("share_page_click", "twitter");
    }

    public TwitterShareClickListener(ShareFragment fragment) {
        this.fragment = fragment;
    }
}
