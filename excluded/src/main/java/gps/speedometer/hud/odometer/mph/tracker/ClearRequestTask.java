/*
 * Runnable that clears one app's stored data through the owner's MeasurementService. It prepares
 * the service, calls beginBatch on its zzp() object and flushes. It then checks that the request's
 * package name is not empty before clearing the app.
 */
package gps.speedometer.hud.odometer.mph.tracker;

public final class ClearRequestTask implements Runnable {
    public final Owner owner;
    public final AppMetadata request;

    public ClearRequestTask(Owner owner, AppMetadata appMetadata) {
        this.owner = owner;
        this.request = appMetadata;
    }

    @Override
    public final void run() {
        this.owner.service.prepare();
        MeasurementService measurementService = this.owner.service;
        AppMetadata appMetadata = this.request;

        measurementService.zzp().beginBatch();
        measurementService.flush();

        Preconditions.checkNotEmpty(appMetadata.packageName);
        measurementService.clearApp(appMetadata);
    }
}
