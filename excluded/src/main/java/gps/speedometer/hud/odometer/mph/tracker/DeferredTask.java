/*
 * A Runnable that first makes its TaskOwner initialize, then either fires a pending DelayTimer
 * once, or, while DebugFlags is enabled, posts itself back to the owner's scheduler to try again
 * later.
 */
package gps.speedometer.hud.odometer.mph.tracker;

public final class DeferredTask implements Runnable {
    public final TaskOwner service;
    public final DelayTimer state;

    @Override
    public final void run() {
        TaskOwner taskOwner = this.service;
        taskOwner.ensureInitialized();
        if (!DebugFlags.isEnabled()) {
            // The pending flag is read before delay is cleared, so a later run with no new delay
            // returns without firing.
            boolean pending = this.state.delay != 0;
            this.state.delay = 0L;
            if (pending) {
                this.state.fire();
                return;
            }
            return;
        }
        taskOwner.getScheduler().post(this);
    }

    public DeferredTask(DelayTimer state, TaskOwner service) {
        this.state = state;
        this.service = service;
    }

}
