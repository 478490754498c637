/*
 * Runnable that moves the landscape page's pager to index without a scroll animation. Being a
 * Runnable, it can run some time after it is created.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import gps.speedometer.hud.odometer.mph.tracker.homepage.landscape.LandHomePageFragment;

/** Selects the given page, while the landscape page still has its view. */
public final class DelayedPageSelector implements Runnable {
    public final LandHomePageFragment fragment;
    public final int index;

    public DelayedPageSelector(LandHomePageFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void run() {
        // Checked when it runs, because the fragment may have lost its view since then, and its
        // binding could not be used.
        if (fragment.getView() != null) {
            fragment.getBinding().pager.setCurrentItem(index, false);
        }
    }
}
