/*
 * Click action that logs the feedback tap and opens an e-mail composer. Its subject is the
 * feedback_subject string with the app name filled in.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import gps.speedometer.hud.odometer.mph.tracker.setting.SettingFragment;

/** Opens an e-mail to write feedback in. */
public final class FeedbackClickListener implements View.OnClickListener {
    public final SettingFragment fragment;

    public FeedbackClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Analytics.logEvent("settings_page_click", "feedback");
        // ACTION_SENDTO with a bare mailto: URI matches only e-mail apps and leaves the recipient
        // empty.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, fragment.getString(R.string.feedback_subject, fragment.getString(R.string.app_name)));
        try {
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(fragment.requireContext(), R.string.no_email_app, Toast.LENGTH_LONG).show();
        }
    }
}
