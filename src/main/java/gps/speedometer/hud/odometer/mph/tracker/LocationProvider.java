package gps.speedometer.hud.odometer.mph.tracker;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Location fixes from the platform's GPS provider, in the shape of the fused location client (which
 * needs Google Play services). Each fix reaches its callback as a LocationResult.
 */
public final class LocationProvider {
    public final LocationManager locationManager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    public LocationProvider(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<Location> getLastLocation() {
        // The task is already complete. Its result is null while the GPS provider has no last
        // known fix, so callers must handle a null location.
        return Tasks.forResult(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
    }

    /** Fixes come no more often than the request's fastest interval, on the given looper. */
    public void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        // A minimum distance of 0 lets every fix through however little the device moved. Only the
        // fastest interval throttles the updates.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getFastestInterval(), 0f, listener, looper);
        // The map lets removeLocationUpdates find the listener that wraps each callback.
        listeners.put(callback, listener);
    }

    public void removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        // A callback that was never registered or was already removed is ignored.
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
    }
}
