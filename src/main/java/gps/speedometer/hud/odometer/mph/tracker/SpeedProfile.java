package gps.speedometer.hud.odometer.mph.tracker;

/**
 * Profiles, each holding a fixed list of thresholds.
 */
public enum SpeedProfile {
    /**
     * Both lists start at 0 and rise strictly; the last value of HIGH is 100.
     */
    DEFAULT(new int[]{0, 13, 30, 45, 55, 62, 74, 89}),
    HIGH(new int[]{0, 13, 24, 45, 58, 74, 89, 100});

    public final int[] thresholds;

    SpeedProfile(int[] thresholds) {
        this.thresholds = thresholds;
    }
}
