/*
 * Each run clears its FlagController's flag by calling setFlag(false); it holds no other state.
 */
package gps.speedometer.hud.odometer.mph.tracker;

public final class FlagResetRunnable implements Runnable {
    public final FlagController owner;

    public FlagResetRunnable(FlagController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.setFlag(false);
    }
}
