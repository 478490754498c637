/*
 * Task call that registers a listener on a location client. execute passes the register method's
 * primary and secondary values to the client, with callbacks that complete this call's task
 * source. It then stores the register/unregister pair under the listener key in the request's
 * listener map, so the listener can be looked up later.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.location.zzaz;

import java.util.Objects;

public final class PreparedFeatureTask extends TaskApiCall<Void> {
    public final RegisterListenerMethod<Api.AnyClient, ?> client;
    public final UnregisterListenerMethod<Api.AnyClient, ?> callbacks;

    public PreparedFeatureTask(FeatureRequest featureRequest, TaskCompletionSource<Void> taskCompletionSource) {
        // The value 3 is passed through to TaskApiCall; the task source given here is the one the
        // client's callbacks complete.
        super(3, taskCompletionSource);
        this.client = featureRequest.client;
        this.callbacks = featureRequest.callbacks;
    }

    @Override
    @Nullable
    public final Feature[] getRequiredFeatures(ApiManager.Request<?> request) {
        Objects.requireNonNull(this.client);
        return null;
    }

    @Override
    public final boolean isAvailable(ApiManager.Request<?> request) {
        Objects.requireNonNull(this.client);
        // Both feature checks only assert that the register method is present. They report no
        // required features, and false for availability.
        return false;
    }

    @Override
    public final void execute(ApiManager.Request<?> request) throws RemoteException {
        RegisterListenerMethod<Api.AnyClient, ?> registerMethod = this.client;
        Api.Client apiClient = request.client;
        TaskCompletionSource<Void> taskSource = this.taskSource;
        // The register method is cast to ClientParams to reach its primary and secondary values; a
        // register method of any other type throws ClassCastException here.
        ClientParams clientParams = (ClientParams) (Object) registerMethod;
        Objects.requireNonNull(clientParams);
        zzaz locationClient = (zzaz) apiClient;
        StatusCallbacks.TaskCallbacks taskCallbacks = new StatusCallbacks.TaskCallbacks(taskSource);
        locationClient.zza(clientParams.primary, clientParams.secondary, taskCallbacks);

        RegisterListenerMethod<Api.AnyClient, ?> registerMethod2 = this.client;
        ListenerHolder.ListenerKey<?> key = registerMethod2.listenerHolder.key;
        // Without a listener key nothing is stored, so a later lookup in request.listeners cannot
        // find this registration.
        if (key != null) {
            request.listeners.put(key, new FeatureRequest(registerMethod2, this.callbacks));
        }
    }

    @Override
    public final void attachTo(@NonNull PendingResultRegistry pendingResultRegistry, boolean z) {
    }
}
