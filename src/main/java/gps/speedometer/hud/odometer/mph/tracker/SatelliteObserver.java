package gps.speedometer.hud.odometer.mph.tracker;

import androidx.lifecycle.Observer;

import gps.speedometer.hud.odometer.mph.tracker.bean.GpsStatus;
import gps.speedometer.hud.odometer.mph.tracker.homepage.landscape.LandDigitalFragment;

/**
 * An Observer that casts each update to GpsStatus and shows its maximum and connected satellite
 * counts as text in the fragment's two satellite views.
 */
public final class SatelliteObserver implements Observer {
    public final LandDigitalFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // Any value that is not a GpsStatus throws ClassCastException here, so this must observe
        // only GpsStatus data.
        GpsStatus status = (GpsStatus) obj;
        fragment.getBinding().tvAllSatellite.setText(String.valueOf(status.getMaxCount()));
        fragment.getBinding().tvConnectedSatellite.setText(String.valueOf(status.getConnectedCount()));
    }

    public SatelliteObserver(LandDigitalFragment fragment) {
        this.fragment = fragment;
    }
}
