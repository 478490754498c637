/*
 * Stops tracking, sends the user to the home screen and ends the process.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.content.Intent;
import android.view.View;

public final class RestartClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RestartClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Tracking is stopped first, before the process exits.
        activity.stopTrackingIfRunning();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        // Terminates the whole process right after the home intent is started.
        System.exit(0);
    }
}
