/*
 * Runnable that writes preformatted maximum-speed and total-distance strings into a history
 * fragment's binding. It keeps the values captured at construction, so it can be posted and run
 * later.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import gps.speedometer.hud.odometer.mph.tracker.history.HistoryFragment;

public final class HistoryStatsUpdater implements Runnable {

    public final HistoryFragment fragment;

    public final String maxSpeedText;

    public final String totalDistanceText;

    public HistoryStatsUpdater(HistoryFragment fragment, String maxSpeedText, String totalDistanceText) {
        this.fragment = fragment;
        this.maxSpeedText = maxSpeedText;
        this.totalDistanceText = totalDistanceText;
    }

    @Override
    public final void run() {
        fragment.getBinding().tvMaxSpeed.setText(maxSpeedText);
        fragment.getBinding().tvDistance.setText(totalDistanceText);
    }
}
