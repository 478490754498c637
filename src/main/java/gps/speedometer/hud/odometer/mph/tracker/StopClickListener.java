/*
 * A tap shows an ActionDialog. Its callback gets the activity-scoped HomeModel, stops the trip,
 * sets showInterstitial to false and navigates the activity's nav host to the route screen.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.ActivityKt;

import gps.speedometer.hud.odometer.mph.tracker.homepage.HomeModel;

/** Asks to stop the trip; on confirm it stops, the location service ends and the result shows. */
public final class StopClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public StopClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        new ActionDialog(fragment.requireContext(), confirm -> {
            HomeModel homeModel = new ViewModelProvider(fragment.requireActivity()).get(HomeModel.class);
            // stop is called before navigating, so the route screen opens only after the trip has
            // been stopped.
            homeModel.stop();
            homeModel.getShowInterstitial().setValue(false);
            // Uses the activity's NavHost by id rather than the fragment's own controller. The
            // to_route action must be reachable from the current destination, or navigate throws
            // IllegalArgumentException.
            ActivityKt.findNavController(fragment.requireActivity(), R.id.nav_host_fragment).navigate(R.id.to_route);
        }).show();
    }
}
