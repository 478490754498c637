package gps.speedometer.hud.odometer.mph.tracker;

/**
 * One ad placement with its three fallback ids, tried in order, and its load state in adType:
 * -1 not loaded, 0 loading, 1 loaded, 2 failed.
 */
public final class AdUnitId {
    /** A loaded interstitial is shown for at most an hour before it is loaded again. */
    public static final long MAX_AGE_MILLIS = 60 * 60 * 1000L;

    public final String name;
    public String primaryId = "";
    public String secondaryId = "";
    public String baseId = "";
    /**
     * Starts at -1, not loaded.
     */
    public int adType = -1;
    /**
     * Only updated when the state becomes 1; other states keep the last load time.
     */
    public long loadedAt;

    public AdUnitId(String name) {
        this.name = name;
    }

    public void setLoadState(int state) {
        adType = state;
        if (state == 1) {
            loadedAt = System.currentTimeMillis();
        }
    }

    public boolean needsReload() {
        // Only a loaded ad ages: loaded at 0 ms, it needs a reload from 3,600,001 ms on.
        return adType == 1 && System.currentTimeMillis() - loadedAt > MAX_AGE_MILLIS;
    }

    /** Not while a load runs, and only with an id to load. */
    public boolean isLoadable() {
        // A failed unit (2) may be tried again.
        return adType != 0 && !(primaryId.isEmpty() && secondaryId.isEmpty() && baseId.isEmpty());
    }
}
