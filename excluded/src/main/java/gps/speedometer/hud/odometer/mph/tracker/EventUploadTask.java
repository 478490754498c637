package gps.speedometer.hud.odometer.mph.tracker;

public final class EventUploadTask implements Runnable {
    public final ServiceConnector outer;
    public final boolean isAutomatic;
    public final EventParcel event;
    public final EventMetadata params;
    public final String name;

    /**
     * The second boolean is ignored; only the third one is kept as isAutomatic.
     */
    public EventUploadTask(ServiceConnector luVar, boolean z, boolean z2, EventParcel imVar, EventMetadata uwVar, String str) {
        this.outer = luVar;
        this.isAutomatic = z2;
        this.event = imVar;
        this.params = uwVar;
        this.name = str;
    }

    @Override
    public final void run() {
        MeasurementService d = this.outer.service;
        // With no bound service the event is dropped and logged, not queued.
        if (d == null) {
            this.outer.zzq().error.log("Discarding data. Failed to send event to service");
            return;
        }
        // Automatic uploads pass a null event, so only params are sent.
        if (this.isAutomatic) {
            this.outer.sendEvent(d, null, this.params);
        } else {
            this.outer.sendEvent(d, this.event, this.params);
        }
        this.outer.onDataSent();
    }
}
