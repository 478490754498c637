package gps.speedometer.hud.odometer.mph.tracker;

import android.view.View;

import gps.speedometer.hud.odometer.mph.tracker.base.MapFragment;
import gps.speedometer.hud.odometer.mph.tracker.homepage.landscape.LandMapFragment;
import kotlin.jvm.internal.Intrinsics;

public final class LandMapClickListener implements View.OnClickListener {

    public final LandMapFragment fragment;

    public LandMapClickListener(LandMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MapFragment mapFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mapFragment, "");
        mapFragment.toggleMapStyle();
    }
}
