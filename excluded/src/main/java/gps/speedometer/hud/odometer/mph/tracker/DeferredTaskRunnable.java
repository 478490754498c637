/*
 * Captures a scheduled task together with its index, timestamp and forced flag so that it can be
 * processed later on another thread.
 */
package gps.speedometer.hud.odometer.mph.tracker;

public final class DeferredTaskRunnable implements Runnable {

    public final AppContext owner;

    public final ScheduledTask task;

    public final int taskIndex;

    public final long timestamp;

    public final boolean isForced;

    public DeferredTaskRunnable(AppContext owner, ScheduledTask task, int taskIndex, long timestamp, boolean isForced) {
        this.owner = owner;
        this.task = task;
        this.taskIndex = taskIndex;
        this.timestamp = timestamp;
        this.isForced = isForced;
    }

    @Override
    public final void run() {
        // The task is registered with the owner before processing, and process always receives
        // false as its fifth argument rather than a stored value.
        this.owner.register(task);
        AppContext.process(this.owner, task, this.taskIndex, this.timestamp, false, this.isForced);
    }
}
