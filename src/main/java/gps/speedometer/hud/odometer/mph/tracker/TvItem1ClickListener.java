/*
 * Switches the landscape pager between pages 0 and 1 without a scroll animation, then hides the
 * spinner.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.view.View;

import gps.speedometer.hud.odometer.mph.tracker.homepage.landscape.LandHomePageFragment;

/** Shows the page this spinner item names, and closes the spinner. */
public final class TvItem1ClickListener implements View.OnClickListener {
    public final LandHomePageFragment fragment;

    public TvItem1ClickListener(LandHomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int current = fragment.getBinding().pager.getCurrentItem();
        // From page 0 it goes to 1, and from any other page to 0; for example, from 2 it goes to
        // 0.
        fragment.getBinding().pager.setCurrentItem(current == 0 ? 1 : 0, false);
        fragment.hideSpinner();
    }
}
