package gps.speedometer.hud.odometer.mph.tracker;

import gps.speedometer.hud.odometer.mph.tracker.history.HistoryFragment;

/**
 * Holds the texts captured at construction so run() only assigns them; the fragment's binding must
 * still be available when it runs.
 */
public final class HistoryStatsUpdater implements Runnable {

    public final HistoryFragment fragment;

    public final String maxSpeedText;

    public final String totalDistanceText;

    public HistoryStatsUpdater(HistoryFragment historyFragment, String maxSpeedText, String totalDistanceText) {
        this.fragment = historyFragment;
        this.maxSpeedText = maxSpeedText;
        this.totalDistanceText = totalDistanceText;
    }

    @Override
    public final void run() {
        HistoryFragment historyFragment = this.fragment;
        String maxSpeed = this.maxSpeedText;
        String totalDistance = this.totalDistanceText;

        historyFragment.getBinding().tvMaxSpeed.setText(maxSpeed);
        historyFragment.getBinding().tvDistance.setText(totalDistance);
    }
}
