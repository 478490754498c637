/*
 * On the landscape map page, each duration string from the model is copied into tvDuration as it
 * changes.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import androidx.lifecycle.Observer;

import gps.speedometer.hud.odometer.mph.tracker.homepage.landscape.LandMapFragment;

/** Mirrors each posted duration string into the duration text. */
public final class LandMapDurationObserver implements Observer {
    public final LandMapFragment fragment;

    public LandMapDurationObserver(LandMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast expects the LiveData to carry strings; any other type throws
        // ClassCastException.
        fragment.getBinding().tvDuration.setText((String) obj);
    }
}
