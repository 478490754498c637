/*
 * Sends one event and its metadata to the connected measurement service, or logs the event and
 * drops it when no service is connected.
 */
package gps.speedometer.hud.odometer.mph.tracker;

public final class EventUploadTask implements Runnable {
    public final ServiceConnector outer;
    public final boolean isAutomatic;
    public final EventParcel event;
    public final EventMetadata params;
    public final String name;

    /**
     * The second boolean argument is not stored.
     */
    public EventUploadTask(ServiceConnector outer, boolean ignored, boolean isAutomatic, EventParcel event, EventMetadata params, String name) {
        this.outer = outer;
        this.isAutomatic = isAutomatic;
        this.event = event;
        this.params = params;
        this.name = name;
    }

    @Override
    public final void run() {
        MeasurementService service = this.outer.service;
        if (service == null) {
            this.outer.zzq().error.log("Discarding data. Failed to send event to service");
            return;
        }
        // For automatic events a null parcel is sent with only the metadata, and otherwise the
        // stored event goes with it.
        if (this.isAutomatic) {
            this.outer.sendEvent(service, null, this.params);
        } else {
            this.outer.sendEvent(service, this.event, this.params);
        }
        // Reached only after a send, because the discard path returns first.
        this.outer.onDataSent();
    }
}
