package gps.speedometer.hud.odometer.mph.tracker;

import android.app.Activity;

/**
 * The app-wide ad state: the lock and preference flag that keep the configuration from being
 * activated twice, and whether a unit's interstitial is ready to show.
 */
public final class AdManager {
    private static AdManager instance;
    public final Object lock = new Object();
    public final String prefKey = "config_activated";

    /**
     * Synchronized so two first callers cannot create two instances.
     */
    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * activity is not used; readiness is only whether the unit's interstitial is loaded.
     */
    public boolean isAdReady(Activity activity, AdUnitId unit) {
        return InterstitialManager.getInstance().isAdLoaded(unit);
    }
}
