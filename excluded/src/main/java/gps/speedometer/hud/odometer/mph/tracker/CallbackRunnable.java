/*
 * Adapts an ApiExecutor.Callback to Runnable, so running it on any thread or executor just calls
 * the callback's execute method.
 */
package gps.speedometer.hud.odometer.mph.tracker;

public final class CallbackRunnable implements Runnable {

    public final ApiExecutor.Callback callback;

    public CallbackRunnable(ApiExecutor.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.execute();
    }
}
