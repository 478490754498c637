/*
 * Fills a shared AtomicReference with a config value for the parent's app id, and uses that
 * reference as the monitor a waiting caller blocks on.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

// Looks up the config value for the current app and wakes the thread waiting on the result.
public final class ConfigFetchTask implements Runnable {
    public final MeasurementComponent parent;
    public final AtomicReference result;

    public ConfigFetchTask(MeasurementComponent last, AtomicReference atomicReference) {
        this.parent = last;
        this.result = atomicReference;
    }

    @Override
    public final void run() {
        // Holding the reference's monitor is required for notify, and a waiter on the same object
        // resumes only after this block exits.
        synchronized (this.result) {
            try {
                AtomicReference atomicReference = this.result;
                MeasurementConfig config = this.parent.host.config;
                AppInfo request = this.parent.getAppInfo();
                request.checkInitialized();
                Objects.requireNonNull(config);
                atomicReference.set(config.getValue(request.appId, FeatureFlags.CONFIG_VALUE));
                this.result.notify();
            } catch (Throwable th) {
                // Notifying before the rethrow keeps a waiter from blocking forever when the
                // lookup fails.
                this.result.notify();
                throw th;
            }
        }
    }
}
