package gps.speedometer.hud.odometer.mph.tracker;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

/**
 * An API call implementation is dependent on a {@link TaskSource} in order to communicate the result to the
 * task that is returned to the caller.
 *
 * @param <T> the ultimate type returned to the caller's task.
 */
public abstract class TaskBoundApiCall<T> extends BaseApiCall {
    public final TaskSource<T> taskSource;

    public TaskBoundApiCall(int i, TaskSource<T> taskSource) {
        super(i);
        this.taskSource = taskSource;
    }

    /**
     * Wraps {@link #execute} in a try/catch and reports any failure to
     * {@link #taskSource}; a DeadObjectException is rethrown as well.
     */
    @Override
    public final void run(ApiManager.ClientConnection<?> connection) throws DeadObjectException {
        try {
            execute(connection);
        } catch (DeadObjectException e) {
            Status status = ApiCallbackBase.toStatus(e);
            taskSource.setException(new StatusException(status));
            throw e;
        } catch (RemoteException e) {
            Status status = ApiCallbackBase.toStatus(e);
            taskSource.setException(new StatusException(status));
        } catch (RuntimeException e) {

            taskSource.setException(e);
        }
    }

    @Override
    public void fail(@NonNull Status status) {

        taskSource.setException(new StatusException(status));
    }

    @Override
    public void onException(@NonNull RuntimeException e) {

        taskSource.setException(e);
    }

    public abstract void execute(ApiManager.ClientConnection<?> connection) throws RemoteException;
}
