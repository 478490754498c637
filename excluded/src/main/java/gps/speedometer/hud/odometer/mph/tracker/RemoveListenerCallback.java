/*
 * Completion callback that drops a task source from a registry's pending calls once its task
 * completes, whether it succeeded or failed.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import androidx.annotation.NonNull;

public final class RemoveListenerCallback implements CompleteCallback {
    public final PendingResultRegistry registry;
    public final TaskCompletionSource listener;

    public RemoveListenerCallback(PendingResultRegistry pendingResultRegistry, TaskCompletionSource taskCompletionSource) {
        this.registry = pendingResultRegistry;
        this.listener = taskCompletionSource;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        this.registry.pendingCalls.remove(this.listener);
    }
}
