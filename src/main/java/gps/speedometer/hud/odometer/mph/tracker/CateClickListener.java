/*
 * Toggles the landscape home page's page spinner. If the item group is visible, the fragment's
 * hideSpinner closes it; otherwise the group is shown and the arrow is turned to point up.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.view.View;

import gps.speedometer.hud.odometer.mph.tracker.homepage.landscape.LandHomePageFragment;

/** Opens the page spinner, or closes it when open. */
public final class CateClickListener implements View.OnClickListener {
    public final LandHomePageFragment fragment;

    public CateClickListener(LandHomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The visibility of groupSpinnerItem is the only state used to tell open from closed.
        if (fragment.getBinding().groupSpinnerItem.getVisibility() == View.VISIBLE) {
            fragment.hideSpinner();
        } else {
            fragment.getBinding().groupSpinnerItem.setVisibility(View.VISIBLE);
            fragment.getBinding().ivArrow.setImageResource(R.mipmap.ic_arrow_up);
        }
    }
}
