/*
 * Pending result that tracks its client through a weak reference and records a Status under one
 * shared lock. onResult sends each result whose status a() returns false into setStatus. setStatus
 * stores the status and calls notifyStatus. All three take the same lock, and Java monitors are
 * reentrant, so the nested calls do not block.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.os.Looper;

import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;

public final class StatusPendingResult<R extends Result> extends PendingResult<R> implements ResultListener<R> {

    /**
     * 用于跟踪这个PendingResult的GoogleApiClient实例。
     */
    public final WeakReference<ApiClient> clientRef;

    public StatusPendingResult<? extends Result> chainedResult = null;

    public ResultCallback<R> resultCallback = null;

    public final Object lock = new Object();

    public Status status = null;

    public final ResultHandler handler;

    public StatusPendingResult(WeakReference<ApiClient> weakReference) {
        // A null reference is rejected before get() is ever called on it.
        Preconditions.checkNotNullWithMessage(weakReference, "GoogleApiClient reference must not be null");
        clientRef = weakReference;
        ApiClient client = clientRef.get();
        // A cleared reference falls back to the main looper, so a handler is always created.
        handler = new ResultHandler(this, client != null ? client.getLooper() : Looper.getMainLooper());
    }

    @Override
    public final void onResult(R result) {
        synchronized (lock) {
            if (result.getStatus().a()) {
                ApiClient client = clientRef.get();
            } else {
                setStatus(result.getStatus());
                // Releasable results are released after their status is stored. A RuntimeException
                // from release is caught, so the stored status still stands.
                if (result instanceof Releasable) {
                    try {
                        ((Releasable) result).release();
                    } catch (RuntimeException ignored) {
                        String.valueOf(result).length();
                    }
                }
            }
        }
    }

    public final void setStatus(Status status) {
        synchronized (lock) {
            this.status = status;
            notifyStatus(status);
        }
    }

    public final void notifyStatus(Status status) {
        synchronized (lock) {
            ApiClient client = clientRef.get();
        }
    }

}
