/*
 * Runs a typed ApiMethodImpl with a priority. A RuntimeException during the run becomes a failed
 * result with status code 10. On success, the call is recorded in the registry's pendingResults
 * with its outcome flag, and a StatusRemovalListener drops it again once it completes.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.os.DeadObjectException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Runs an API method on a connected client and reports failures as a status.
 */
public final class TypedApiCall<A extends ApiMethodImpl<? extends Result, GoogleApi.AnyClient>> extends
        ApiCallbackBase {
    public final A call;

    public TypedApiCall(int priority, A call) {
        super(priority);
        this.call = call;
    }

    @Override
    public final void onFailure(@NonNull Status status) {
        call.setFailedResult(status);
    }

    @Override
    public final void onRuntimeFailure(@NonNull RuntimeException e) {
        String className = e.getClass().getSimpleName();
        String message = e.getLocalizedMessage();
        // The text has the form "Class: message". For example, an IllegalStateException carrying
        // "boom" gives "IllegalStateException: boom".
        String text = PrefKeyHelper.concat(PrefKeyHelper.builderFor(message, className.length() + 2), className, ": ", message);
        Status status = new Status(10, text);
        call.setFailedResult(status);
    }

    @Override
    public final void doExecute(ApiExecutor.ClientConnection<?> connection) throws DeadObjectException {
        try {
            call.run(connection.client);
        } catch (RuntimeException e) {
            onRuntimeFailure(e);
        }
    }

    @Override
    public final void onSuccessResult(@NonNull PendingResultRegistry registry, boolean outcome) {
        BasePendingResult pendingResult = call;
        registry.pendingResults.put(pendingResult, outcome);
        // The listener removes the entry added above once the result completes, so finished calls
        // do not stay in the registry.
        pendingResult.addStatusListener(new StatusRemovalListener(registry, pendingResult));
    }
}
