package gps.speedometer.hud.odometer.mph.tracker;

import android.view.View;

import gps.speedometer.hud.odometer.mph.tracker.homepage.portrait.PortraitMapFragment;

/** Moves the map to the current location. */
public final class LocateClickListener implements View.OnClickListener {
    public final PortraitMapFragment fragment;

    public LocateClickListener(PortraitMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.updateLocationMarker();
    }
}
