/*
 * A content observer whose callbacks run on the main looper, shared as a single instance through
 * InstanceHolder; onChange calls the superclass and, when application is set, fetches its content
 * resolver.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.app.Application;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

public final class DurationScaleObserver extends ContentObserver {
    public static final int DEFAULT_VALUE = 0;
    public Application application;
    public Boolean animationEnabled = false;

    private DurationScaleObserver() {
        super(new Handler(Looper.getMainLooper()));
    }

    @Override
    public void onChange(boolean ignored) {
        super.onChange(ignored);
        if (application != null) {
            application.getContentResolver();
        }
    }

    // Initialization holder
    public static class InstanceHolder {
        /**
         * Created on first use of InstanceHolder, which the private constructor requires.
         */
        public static final DurationScaleObserver INSTANCE = new DurationScaleObserver();
    }
}
