/*
 * Observes route updates for the landscape digital page. Each RouteState writes its average speed,
 * max speed and distance as text and colours the current-speed text with SpeedUnitSettings. It
 * hands the new current speed to DigitalRouteObserver.countTo instead of setting that text
 * directly.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import androidx.lifecycle.Observer;

import gps.speedometer.hud.odometer.mph.tracker.bean.RouteState;
import gps.speedometer.hud.odometer.mph.tracker.homepage.landscape.LandDigitalFragment;

/** Shows the route's speeds and distance, counting the current speed up or down over a second. */
public final class RouteStateObserver implements Observer {
    public final LandDigitalFragment fragment;

    public RouteStateObserver(LandDigitalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The observer is raw, so a posted value that is not a RouteState throws
        // ClassCastException here.
        RouteState route = (RouteState) obj;
        fragment.getBinding().tvAvgSpeed.setText(String.valueOf(route.getAvgSpeed()));
        fragment.getBinding().tvMaxSpeed.setText(String.valueOf(route.getMaxSpeed()));
        fragment.getBinding().tvDistance.setText(String.valueOf(route.getDistance()));
        // The colour is chosen from the new speed here; countTo receives only the fragment, the
        // text view and the target value.
        fragment.getBinding().tvCurrentSpeed.setTextColor(SpeedUnitSettings.speedColor(route.getCurrentSpeed()));
        DigitalRouteObserver.countTo(fragment, fragment.getBinding().tvCurrentSpeed, route.getCurrentSpeed());
    }
}
