/*
 * Each GpsStatus posted to the portrait map page becomes two number texts: all satellites seen and
 * those used in the fix.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import androidx.lifecycle.Observer;

import gps.speedometer.hud.odometer.mph.tracker.bean.GpsStatus;
import gps.speedometer.hud.odometer.mph.tracker.homepage.portrait.PortraitMapFragment;

/** Shows the total and connected satellite counts. */
public final class LiveStateObserver implements Observer {
    public final PortraitMapFragment fragment;

    public LiveStateObserver(PortraitMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast and getters need a non-null GpsStatus; a null post would throw here.
        GpsStatus status = (GpsStatus) obj;
        fragment.getBinding().tvAllSatellite.setText(String.valueOf(status.getMaxCount()));
        fragment.getBinding().tvConnectedSatellite.setText(String.valueOf(status.getConnectedCount()));
    }
}
