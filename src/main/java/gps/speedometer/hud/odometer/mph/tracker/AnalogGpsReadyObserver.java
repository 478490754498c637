/*
 * Observer for the analog portrait page that switches the satellite icon between its fixed and
 * searching drawables according to the readiness flag it receives.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import androidx.lifecycle.Observer;

import gps.speedometer.hud.odometer.mph.tracker.homepage.portrait.AnalogFragment;

/** Shows the satellite as fixed once GPS is ready, as searching before. */
public final class AnalogGpsReadyObserver implements Observer {
    public final AnalogFragment fragment;

    public AnalogGpsReadyObserver(AnalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Boolean.TRUE.equals counts null and any non-Boolean value as not ready, so no unboxing
        // error can happen.
        boolean ready = Boolean.TRUE.equals(obj);
        fragment.getBinding().ivSatellite.setImageResource(ready ? R.drawable.ic_satellite_fixed : R.drawable.ic_satellite_searching);
    }
}
