/*
 * Click action that saves a screenshot of the share screen, passes it to FilePathUtils.shareFile
 * aimed at the Facebook app's package, then logs the choice.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.view.View;

import gps.speedometer.hud.odometer.mph.tracker.share.ShareFragment;

/** Shares the saved route image to the Facebook app. */
public final class FacebookClickListener implements View.OnClickListener {
    public final ShareFragment fragment;

    public FacebookClickListener(ShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FilePathUtils.shareFile(fragment.requireContext(), 1, fragment.saveScreenshot(), "com.facebook.katana");
        // Logged after the share call, so if that call throws, the event is never logged.
        Analytics.logEvent("share_page_click", "facebook");
    }
}
