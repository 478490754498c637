/*
 * On click, opens an ActionDialog with a HomePageDialogListener bound to the same
 * HomePageFragment.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.view.View;

import gps.speedometer.hud.odometer.mph.tracker.homepage.portrait.HomePageFragment;

public final class HomePageClickListener implements View.OnClickListener {

    public final HomePageFragment fragment;

    public HomePageClickListener(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // click arrives.
        new ActionDialog(fragment.requireContext(), new HomePageDialogListener(fragment)).show();
    }
}
