/*
 * Starts a cached-properties request from the worker thread. It takes the measurement manager from
 * the service, builds the app details and enqueues a task that carries the app id, origin name and
 * callback.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import com.google.android.gms.internal.measurement.zzw;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class FetchCachedPropertiesRunnable implements Runnable {

    public final AppMeasurementDynamiteService service;

    public final zzw callback;

    public final String appId;

    public final String originName;

    public FetchCachedPropertiesRunnable(AppMeasurementDynamiteService service, zzw callback, String appId, String originName) {
        this.service = service;
        this.callback = callback;
        this.appId = appId;
        this.originName = originName;
    }

    @Override
    public final void run() {
        MeasurementManager logger = service.a.getMeasurementManager();
        zzw callback = this.callback;
        String appId = this.appId;
        String originName = this.originName;
        // The thread check and the initialization check both run before buildAppDetails, so the
        // details are built only after both checks have been made.
        logger.checkOnWorkerThread();
        logger.checkInitialized();
        AppDetails appDetails = logger.buildAppDetails(false);
        logger.enqueue(new CachedPropertiesTask(logger, appId, originName, appDetails, callback));
    }
}
