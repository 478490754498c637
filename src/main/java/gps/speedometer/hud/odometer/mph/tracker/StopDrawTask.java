/*
 * A Runnable meant for posting or delaying. run calls stopDraw on the RouteDrawer singleton.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import gps.speedometer.hud.odometer.mph.tracker.route.RouteFragment;
import gps.speedometer.hud.odometer.mph.tracker.utils.RouteDrawer;

/** Stops the route's drawing animation. */
public final class StopDrawTask implements Runnable {
    public final RouteFragment fragment;

    public StopDrawTask(RouteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        RouteDrawer.INSTANCE.stopDraw();
    }
}
