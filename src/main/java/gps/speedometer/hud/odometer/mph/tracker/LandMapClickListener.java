/*
 * Click listener with no state of its own that forwards every click to the LandMapFragment's
 * toggleMapStyle, whichever view was clicked.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.view.View;

import gps.speedometer.hud.odometer.mph.tracker.homepage.landscape.LandMapFragment;

public final class LandMapClickListener implements View.OnClickListener {

    public final LandMapFragment fragment;

    public LandMapClickListener(LandMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.toggleMapStyle();
    }
}
