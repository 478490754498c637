/*
 * On a tap, gets the HomeModel scoped to the hosting activity and toggles the trip between paused
 * and running.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import gps.speedometer.hud.odometer.mph.tracker.homepage.HomeModel;

/** Pauses the running trip, or resumes the paused one. */
public final class PauseClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public PauseClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Because it is scoped to the activity, this is the same HomeModel instance that
        // StopClickListener gets, so both act on one trip.
        new ViewModelProvider(fragment.requireActivity()).get(HomeModel.class).togglePauseResume();
    }
}
