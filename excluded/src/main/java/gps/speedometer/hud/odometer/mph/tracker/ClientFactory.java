/*
 * Builds the service client: buildClient passes the context, looper, settings and both connection
 * listeners to a new ServiceClientImpl and returns it.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.content.Context;
import android.os.Looper;

public final class ClientFactory extends ServiceApi.ClientBuilder {
    @Override
    public final ServiceApi.Client buildClient(Context context, Looper looper, ServiceClientSettings settings, Object options, ApiClient.ConnectedListener connectedListener, ApiClient.FailedListener failedListener)
    {
        ServiceClientOptions clientOptions = (ServiceClientOptions) options;
        return new ServiceClientImpl(context, looper, settings, connectedListener, failedListener);
    }
}
