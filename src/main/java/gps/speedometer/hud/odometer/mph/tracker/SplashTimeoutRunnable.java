/*
 * Runnable that calls the splash activity's proceed only while its hasProceeded flag is false.
 */
package gps.speedometer.hud.odometer.mph.tracker;

public final class SplashTimeoutRunnable implements Runnable {

    public final SplashActivity activity;

    public SplashTimeoutRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        if (!activity.hasProceeded) {
            activity.proceed();
        }
    }
}
