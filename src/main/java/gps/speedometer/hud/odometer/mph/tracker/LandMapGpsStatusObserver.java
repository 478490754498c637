/*
 * Each GpsStatus posted to the landscape map page becomes two number texts: the satellites in view
 * and those used in the fix, as counted by MainActivity's GNSS callback.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import androidx.lifecycle.Observer;

import gps.speedometer.hud.odometer.mph.tracker.bean.GpsStatus;
import gps.speedometer.hud.odometer.mph.tracker.homepage.landscape.LandMapFragment;

/** Shows the total and connected satellite counts. */
public final class LandMapGpsStatusObserver implements Observer {
    public final LandMapFragment fragment;

    public LandMapGpsStatusObserver(LandMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Expects a non-null GpsStatus; a null post would throw at the first getter.
        GpsStatus status = (GpsStatus) obj;
        fragment.getBinding().tvAllSatellite.setText(String.valueOf(status.getMaxCount()));
        fragment.getBinding().tvConnectedSatellite.setText(String.valueOf(status.getConnectedCount()));
    }
}
