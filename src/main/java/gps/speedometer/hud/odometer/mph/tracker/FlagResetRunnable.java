package gps.speedometer.hud.odometer.mph.tracker;

public final class FlagResetRunnable implements Runnable {
    public final FlagController owner;

    public FlagResetRunnable(FlagController obj) {
        this.owner = obj;
    }

    @Override
    public final void run() {
        FlagController obj = this.owner;
        Object companion = FlagController.Companion;
        // Each run clears the owner's flag; the owner is fixed at construction.
        obj.setFlag(false);
    }
}
