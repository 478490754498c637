/*
 * Observer for the analog portrait page that writes each value it receives, cast to String, into
 * tvDuration.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import androidx.lifecycle.Observer;

import gps.speedometer.hud.odometer.mph.tracker.homepage.portrait.AnalogFragment;

/** Mirrors each posted duration string into the duration text. */
public final class AnalogDurationObserver implements Observer {
    public final AnalogFragment fragment;

    public AnalogDurationObserver(AnalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // A value that is not a String fails the cast with a ClassCastException.
        fragment.getBinding().tvDuration.setText((String) obj);
    }
}
