package gps.speedometer.hud.odometer.mph.tracker;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/**
 * A wrapper that can return a result or throwable.
 * <p>
 * You can add success and failure listeners and if the result is already available, it will
 * immediately fire the given listener.
 * <p>
 * Once the result is set, it is dispatched on the main thread.
 */
public class AsyncResultTask<T> {

    /**
     * Shared by all tasks; a cached pool adds threads as needed, so a slow callable does not hold
     * up others.
     */
    public static Executor executor = Executors.newCachedThreadPool();

    public final Set<ResultListener<T>> successListeners = new LinkedHashSet<>(1);
    public final Set<ResultListener<Throwable>> failureListeners = new LinkedHashSet<>(1);

    public final Handler handler = new Handler(Looper.getMainLooper());

    @Nullable
    public volatile TaskResult<T> result = null;

    /**
     * When runNow is true the callable is called synchronously on the calling thread,
     * otherwise it runs on the executor.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public AsyncResultTask(Callable<TaskResult<T>> callable, boolean runNow) {

        // With runNow the result is set before the constructor returns, so any listener added
        // afterwards fires at once.
        if (runNow) {
            try {
                setResult(callable.call());
            } catch (Throwable e) {
                // A thrown exception is stored as a failed result.
                setResult(new TaskResult<>(e));
            }
        } else {
            executor.execute(new TaskFuture(callable));
        }
    }

    /**
     * Add a task listener that will be called if the task failed. If the
     * task has already failed, the listener is called immediately.
     */
    public synchronized AsyncResultTask<T> addFailureListener(ResultListener<Throwable> l) {
        // A listener added after failure fires here on the caller's thread while the lock is held,
        // and is still stored afterwards.
        if (result != null && result.exception != null) {
            l.onResult(result.exception);
        }

        failureListeners.add(l);
        return this;
    }

    /**
     * Add a task listener that will be called if the task succeeded. If the
     * task has already succeeded, the listener is called immediately.
     */
    public synchronized AsyncResultTask<T> addSuccessListener(ResultListener<T> l) {
        if (result != null && result.value != null) {
            l.onResult(result.value);
        }

        successListeners.add(l);
        return this;
    }

    public final void setResult(@Nullable TaskResult<T> result) {
        // A second call throws. A null result counts as unset, so a later call would still be
        // accepted.
        if (this.result != null) {
            throw new IllegalStateException("A task may only be set once.");
        }
        this.result = result;
        // Posting to the main looper means dispatch happens there whichever thread set the result.
        handler.post(new ResultDispatcher(this));
    }

    public class TaskFuture extends FutureTask<TaskResult<T>> {
        public TaskFuture(Callable<TaskResult<T>> callable) {
            super(callable);
        }

        @Override
        public void done() {
            // A cancelled task never sets a result.
            if (isCancelled()) {
                return;
            }

            try {
                // done() runs only after completion, so get() does not wait here; an exception
                // from the callable arrives wrapped in ExecutionException.
                setResult(get());
            } catch (InterruptedException | ExecutionException e) {
                setResult(new TaskResult<>(e));
            }
        }
    }
}
