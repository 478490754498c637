/*
 * Runs when activating the fetched remote configuration succeeds. It records the activation in the
 * "sdk_preference_" preferences, under the key held by callback.listener, and then has the
 * application load its online configuration again.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Once the fetched configuration is active, marks it so and loads it again.
 */
public final class ActivateSuccessListener implements OnSuccessListener<Boolean> {
    public final ServiceCallbackStub callback;
    public final SdkApplication app;

    public ActivateSuccessListener(ServiceCallbackStub callback, SdkApplication app) {
        this.callback = callback;
        this.app = app;
    }

    @Override
    public final void onSuccess(Boolean activated) {
        // The flag is written whatever the Boolean result. apply() updates memory at once but
        // writes to disk later, so loadOnlineConfig can run before the file is written.
        app.getSharedPreferences("sdk_preference_", Context.MODE_PRIVATE).edit()
                .putBoolean(callback.listener.prefKey, true).apply();
        app.loadOnlineConfig();
    }
}
