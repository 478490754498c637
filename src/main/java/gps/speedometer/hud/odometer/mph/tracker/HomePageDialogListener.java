package gps.speedometer.hud.odometer.mph.tracker;

import android.view.View;

import gps.speedometer.hud.odometer.mph.tracker.homepage.portrait.HomePageFragment;

/** On a confirmed stop, covers the page while the exit interstitial is made ready. */
public final class HomePageDialogListener implements View.OnClickListener {
    public final HomePageFragment fragment;

    public HomePageDialogListener(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The cover shows at once. The ad step runs 1.2 s later through the panel's message queue
        // on the UI thread.
        fragment.getBinding().clSearch.setVisibility(View.VISIBLE);
        fragment.getBinding().clSearch.postDelayed(new ExitAdRunnable(fragment), 1200L);
    }
}
