package gps.speedometer.hud.odometer.mph.tracker;

import androidx.lifecycle.Observer;

import gps.speedometer.hud.odometer.mph.tracker.homepage.portrait.PortraitMapFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mirrors each posted duration string into the map screen's duration text.
 */
public final class PortraitDurationObserver implements Observer {

    public final PortraitMapFragment fragment;

    public PortraitDurationObserver(PortraitMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PortraitMapFragment this$0 = this.fragment;
        // The observed value must be a String; anything else throws ClassCastException here.
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getBinding().tvDuration.setText(it);
    }
}
