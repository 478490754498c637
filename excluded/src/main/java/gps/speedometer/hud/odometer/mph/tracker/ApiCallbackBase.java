/*
 * Abstract base for one remote API call, where subclasses run the call on a client connection and
 * report success, a Status failure or a runtime failure. toStatus turns a RemoteException into a
 * Status with code 8 and the exception's message, and adds a prefix when the transaction was too
 * large.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public abstract class ApiCallbackBase {

    /**
     * The int argument is ignored and no state is kept.
     */
    public ApiCallbackBase(int i) {
    }

    public static Status toStatus(RemoteException remoteException) {
        StringBuilder sb = new StringBuilder();
        // Only a TransactionTooLargeException gets the type prefix, so an oversized transaction
        // can be told apart from other remote errors in the message.
        if (remoteException instanceof TransactionTooLargeException) {
            sb.append("TransactionTooLargeException: ");
        }
        sb.append(remoteException.getLocalizedMessage());
        return new Status(8, sb.toString());
    }

    public abstract void onFailure(@NonNull Status status);

    public abstract void doExecute(ApiExecutor.ClientConnection<?> connection) throws DeadObjectException;

    public abstract void onSuccessResult(@NonNull PendingResultRegistry pendingResultRegistry, boolean force);

    public abstract void onRuntimeFailure(@NonNull RuntimeException runtimeException);
}
