package gps.speedometer.hud.odometer.mph.tracker;

public final class SplashTimeoutRunnable implements Runnable {

    public final SplashActivity activity;

    public SplashTimeoutRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        SplashActivity splashActivity = this.activity;

        // Only proceeds while hasProceeded is still false, so a timeout firing after the activity
        // proceeded does nothing.
        if (!splashActivity.hasProceeded) {
            splashActivity.proceed();
        }
    }
}
