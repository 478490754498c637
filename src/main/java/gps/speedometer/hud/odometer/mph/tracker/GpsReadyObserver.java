/*
 * Each boolean posted for GPS readiness on the landscape analog page switches the spinner, its
 * loading text and the satellite icon together, so the three always agree.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.view.View;

import androidx.lifecycle.Observer;

import gps.speedometer.hud.odometer.mph.tracker.homepage.landscape.LandAnalogFragment;

/** Shows the GPS search until GPS is ready, then the satellite as fixed. */
public final class GpsReadyObserver implements Observer {
    public final LandAnalogFragment fragment;

    public GpsReadyObserver(LandAnalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Boolean.TRUE.equals reads null, or anything other than a true Boolean, as not ready, so
        // the search stays on until a real true arrives.
        boolean ready = Boolean.TRUE.equals(obj);
        fragment.getBinding().progress.setVisibility(ready ? View.GONE : View.VISIBLE);
        fragment.getBinding().tvLoading.setVisibility(ready ? View.GONE : View.VISIBLE);
        fragment.getBinding().ivSatellite.setImageResource(ready ? R.drawable.ic_satellite_fixed : R.drawable.ic_satellite_searching);
    }
}
