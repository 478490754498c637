/*
 * Runnable that turns on the route screen's share action. Being a Runnable, it can be posted to
 * run after other work finishes.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import gps.speedometer.hud.odometer.mph.tracker.route.RouteFragment;

/** Lets the route screen's share button work. */
public final class EnableShareTaskRunnable implements Runnable {
    public final RouteFragment fragment;

    public EnableShareTaskRunnable(RouteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.setShareEnabled(true);
    }
}
