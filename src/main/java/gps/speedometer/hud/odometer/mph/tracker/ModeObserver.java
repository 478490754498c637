/*
 * Keeps a map page's drawn route in step with the trip timer. On STOP it removes every recorded
 * polyline, the active one and the start marker from the map. On RUNNING it adds a new polyline
 * from the fragment's options, but only when no line is active.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import androidx.lifecycle.Observer;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Polyline;

import gps.speedometer.hud.odometer.mph.tracker.base.MapFragment;
import gps.speedometer.hud.odometer.mph.tracker.homepage.HomeModel;

/** Clears the drawn route when the trip stops, and starts a new line when the next one runs. */
public final class ModeObserver implements Observer {
    public final MapFragment fragment;

    public ModeObserver(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        GoogleMap map = fragment.googleMap;
        // State changes that arrive before the map is ready are ignored.
        if (map == null) {
            return;
        }
        // PAUSE leaves the lines untouched, and a repeated RUNNING does not stack a second line
        // while currentPolyline is set.
        if (obj == HomeModel.TimerState.STOP) {
            for (Polyline polyline : fragment.polylines) {
                polyline.remove();
            }
            fragment.polylines.clear();
            if (fragment.currentPolyline != null) {
                fragment.currentPolyline.remove();
                fragment.currentPolyline = null;
            }
            if (fragment.startMarker != null) {
                fragment.startMarker.remove();
                fragment.startMarker = null;
            }
        } else if (obj == HomeModel.TimerState.RUNNING && fragment.currentPolyline == null) {
            // The new line also goes into polylines, so the next STOP removes it with the rest.
            fragment.currentPolyline = map.addPolyline(fragment.currentPolylineOp);
            fragment.polylines.add(fragment.currentPolyline);
        }
    }
}
