/*
 * Passes a successful task result to a SuccessListener through an executor. onComplete drops
 * failed tasks, checks the listener under the lock, and then hands this object and the task to a
 * SuccessRunnable on the executor.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class CompletionListener<TResult> implements TaskListener<TResult> {
    /**
     * Monitor that guards reads of listener.
     */
    public final Object lock = new Object();
    @GuardedBy("mLock")
    public SuccessListener<? super TResult> listener;
    public final Executor executor;

    public CompletionListener(@NonNull Executor executor, @NonNull SuccessListener<? super TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(@NonNull ResultTask<TResult> task) {
        // Failed tasks end here, so the listener only ever sees successful results.
        if (!task.isSuccessful()) {
            return;
        }
        synchronized (this.lock) {
            // A null listener means nothing is dispatched for this task.
            if (this.listener == null) {
                return;
            }
        }
        // Runs on the given executor, not on the thread that called onComplete.
        executor.execute(new SuccessRunnable(this, task));
    }
}
