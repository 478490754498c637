/*
 * A static helper that writes one boolean into the shared settings file named by
 * MainActivity.PREFS; apply saves it in the background without blocking the caller.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.content.Context;

/**
 * Remembers whether the location service has asked for location updates.
 */
public final class LocationUpdatesPrefs {
    public static final String KEY_REQUESTING_LOCATION_UPDATES = "requesting_location_updates";

    private LocationUpdatesPrefs() {
    }

    public static void setRequestingLocationUpdates(Context context, boolean requesting) {
        context.getSharedPreferences(MainActivity.PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_REQUESTING_LOCATION_UPDATES, requesting).apply();
    }
}
