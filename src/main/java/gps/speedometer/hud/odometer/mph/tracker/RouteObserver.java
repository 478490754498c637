/*
 * Observes route updates for the landscape analog page. Each RouteState writes its average speed,
 * max speed and distance as text. It also turns the analog gauge to the current speed and shows
 * that speed in the colour SpeedUnitSettings picks for it.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import androidx.lifecycle.Observer;

import gps.speedometer.hud.odometer.mph.tracker.bean.RouteState;
import gps.speedometer.hud.odometer.mph.tracker.homepage.landscape.LandAnalogFragment;

/** Shows the route's speeds and distance, and turns the needle to the current speed. */
public final class RouteObserver implements Observer {
    public final LandAnalogFragment fragment;

    public RouteObserver(LandAnalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The observer is raw, so this cast assumes only RouteState values are posted; any other
        // type throws ClassCastException.
        RouteState route = (RouteState) obj;
        fragment.getBinding().tvAvgSpeed.setText(String.valueOf(route.getAvgSpeed()));
        fragment.getBinding().tvMaxSpeed.setText(String.valueOf(route.getMaxSpeed()));
        fragment.getBinding().tvDistance.setText(String.valueOf(route.getDistance()));
        fragment.getBinding().analog.setSpeed(route.getCurrentSpeed());
        // Unlike the digital page's RouteStateObserver, the text jumps straight to the new speed
        // rather than going through countTo.
        fragment.getBinding().tvCurrentSpeed.setText(String.valueOf(route.getCurrentSpeed()));
        fragment.getBinding().tvCurrentSpeed.setTextColor(SpeedUnitSettings.speedColor(route.getCurrentSpeed()));
    }
}
