/*
 * A click handler typed on the MapFragment base, so any map page can reuse it to refresh its
 * location marker.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.view.View;

import gps.speedometer.hud.odometer.mph.tracker.base.MapFragment;

/** Moves the map to the current location. */
public final class LocateClickListener implements View.OnClickListener {
    public final MapFragment fragment;

    public LocateClickListener(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.updateLocationMarker();
    }
}
