/*
 * Lifecycle Observer that writes each emitted value into the PortraitMapFragment's tvDuration
 * text. Values must be Strings, or the cast in onChanged throws ClassCastException.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import androidx.lifecycle.Observer;

import gps.speedometer.hud.odometer.mph.tracker.homepage.portrait.PortraitMapFragment;

public final class PortraitDurationObserver implements Observer {

    public final PortraitMapFragment fragment;

    public PortraitDurationObserver(PortraitMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        fragment.getBinding().tvDuration.setText((String) obj);
    }
}
