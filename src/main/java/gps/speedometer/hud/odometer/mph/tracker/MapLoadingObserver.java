package gps.speedometer.hud.odometer.mph.tracker;

import androidx.lifecycle.Observer;

import gps.speedometer.hud.odometer.mph.tracker.homepage.portrait.PortraitMapFragment;

/** Puts the location marker on the map once the first fix has ended the loading. */
public final class MapLoadingObserver implements Observer {
    public final PortraitMapFragment fragment;

    public MapLoadingObserver(PortraitMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Only false, meaning loading has ended, acts. True and null are ignored.
        if (Boolean.FALSE.equals(obj)) {
            fragment.updateLocationMarker();
        }
    }
}
