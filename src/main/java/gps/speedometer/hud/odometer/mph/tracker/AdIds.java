package gps.speedometer.hud.odometer.mph.tracker;

import java.util.Arrays;
import java.util.List;

/**
 * The app's ad placements. Their ids come from the ad configuration (NativeAdLoader.loadConfig*),
 * so with none given they stay empty and the app goes on without ads.
 */
public final class AdIds {
    /**
     * The string becomes the unit's name; the ids start empty until the configuration fills them.
     */
    public static final AdUnitId SPEEDOMETER_INTER_CLICK_START = new AdUnitId("speedometer_inter_click_start");
    public static final AdUnitId SPEEDOMETER_INTER_EXIT = new AdUnitId("speedometer_inter_exit");
    public static final AdUnitId SPEEDOMETER_INTER_SETTINGS_RETURN = new AdUnitId("speedometer_inter_settings_return");
    public static final AdUnitId SPEEDOMETER_NATIVE_SETTINGS = new AdUnitId("speedometer_native_settings");
    public static final AdUnitId nativeAdId = new AdUnitId("speedometer_native_trip_result");
    /**
     * Every placement, native ones included; AdReadyChecker.isReady scans this list.
     */
    public static final List<AdUnitId> all = Arrays.asList(SPEEDOMETER_INTER_CLICK_START, SPEEDOMETER_INTER_EXIT,
            SPEEDOMETER_INTER_SETTINGS_RETURN, SPEEDOMETER_NATIVE_SETTINGS, nativeAdId);
    /**
     * Only the interstitial placements; AdInitializer preloads exactly these, so a new
     * interstitial must be added here to be preloaded.
     */
    public static final List<AdUnitId> interstitials = Arrays.asList(SPEEDOMETER_INTER_CLICK_START, SPEEDOMETER_INTER_EXIT,
            SPEEDOMETER_INTER_SETTINGS_RETURN);

    private AdIds() {
    }
}
