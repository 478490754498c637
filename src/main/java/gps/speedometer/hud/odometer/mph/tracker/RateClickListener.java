/*
 * Handles a click on MainActivity's rate prompt: records that the prompt should not return, opens
 * the app's store page, shows a toast, hides the prompt group and logs the choice. It writes to
 * two preference files, "_preference_" and one named after the package.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

public final class RateClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        SharedPreferences.Editor editor = activity.getSharedPreferences("_preference_", Context.MODE_PRIVATE).edit();
        editor.putBoolean("donotshowrate", true);
        // commit writes synchronously and returns only after the write finishes, so the flag is
        // stored before the store page opens.
        editor.commit();
        StoreLinks.openAppPage(activity, activity.getPackageName());
        Toast.makeText(activity, R.string.rate_toast, Toast.LENGTH_LONG).show();
        Context applicationContext = activity.getApplicationContext();
        String showTimeKey = activity.showTimeKey;
        SharedPreferences.Editor appEditor = applicationContext.getSharedPreferences(applicationContext.getPackageName(),
                Context.MODE_PRIVATE).edit();
        // This value goes under the activity's showTimeKey in the package-named file, not in
        // "_preference_".
        appEditor.putInt(showTimeKey, 6);
        appEditor.commit();
        activity.getBinding().groupRate.setVisibility(View.GONE);
        Analytics.logEvent("rating_popup_click", "five_star");
    }

    public RateClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
