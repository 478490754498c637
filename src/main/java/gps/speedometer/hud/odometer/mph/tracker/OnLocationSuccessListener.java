package gps.speedometer.hud.odometer.mph.tracker;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

import gps.speedometer.hud.odometer.mph.tracker.location.LocationUpdatesService;

/** Keeps the last known fix, when there is one, as the app's last location. */
public final class OnLocationSuccessListener implements OnSuccessListener<Location> {
    public final LocationUpdatesService service;

    public OnLocationSuccessListener(LocationUpdatesService service) {
        this.service = service;
    }

    @Override
    public final void onSuccess(Location location) {
        // A successful request can still carry no fix; then the earlier last location stays.
        if (location != null) {
            MainActivity.lastLocation = location;
        }
    }
}
