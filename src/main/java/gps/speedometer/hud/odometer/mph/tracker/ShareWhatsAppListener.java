/*
 * A click handler that saves the fragment's screenshot, shares that file to the app with the given
 * package name, then logs a share_page_click event.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.view.View;

import gps.speedometer.hud.odometer.mph.tracker.share.ShareFragment;

public final class ShareWhatsAppListener implements View.OnClickListener {
    public final ShareFragment fragment;

    @Override
    public final void onClick(View view) {
        FilePathUtils.shareFile(fragment.requireContext(), 1, fragment.saveScreenshot(), "com.whatsapp");
        Analytics.logEvent("share_page_click", "whatsapp");
    }

    public ShareWhatsAppListener(ShareFragment fragment) {
        this.fragment = fragment;
    }
}
