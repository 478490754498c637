/*
 * Bundles an intent, the activity it belongs to and a request code into an immutable
 * ActivityResult value, all set once in the constructor.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.app.Activity;
import android.content.Intent;

public final class ActivityResultRequest extends ActivityResult {
    public final Activity activity;
    public final Intent intent;
    public final int requestCode;

    public ActivityResultRequest(Intent intent, Activity activity, int i) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = i;
    }
}
