/*
 * Maps each trip timer state onto the landscape map page's start, stop and pause controls.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.view.View;

import androidx.lifecycle.Observer;

import gps.speedometer.hud.odometer.mph.tracker.homepage.HomeModel;
import gps.speedometer.hud.odometer.mph.tracker.homepage.landscape.LandMapFragment;

/** Start while stopped; pause or resume and stop while a trip runs or is paused. */
public final class LandMapTimerStateObserver implements Observer {
    public final LandMapFragment fragment;

    public LandMapTimerStateObserver(LandMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Only STOP counts as stopped: RUNNING and PAUSE both show the stop group and its
        // background and hide the start group.
        boolean stopped = obj == HomeModel.TimerState.STOP;
        fragment.getBinding().groupStart.setVisibility(stopped ? View.VISIBLE : View.GONE);
        fragment.getBinding().groupStop.setVisibility(stopped ? View.GONE : View.VISIBLE);
        fragment.getBinding().bgStopAndPause.setVisibility(stopped ? View.GONE : View.VISIBLE);
        // The button reads resume only in PAUSE, so in RUNNING, and also in STOP, its text is
        // pause.
        fragment.getBinding().tvPause.setText(obj == HomeModel.TimerState.PAUSE ? R.string.resume : R.string.pause);
    }
}
