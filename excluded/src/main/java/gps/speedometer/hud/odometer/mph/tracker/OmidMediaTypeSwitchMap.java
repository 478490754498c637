/*
 * Lookup table from each OmidMediaType ordinal to a fixed case number (DISPLAY 1, VIDEO 2, UNKNOWN
 * 3) for switch statements over that enum.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import com.google.android.gms.ads.nonagon.transaction.omid.OmidMediaType;

public final class OmidMediaTypeSwitchMap {
    public static final int[] $SwitchMap$com$google$android$gms$ads$nonagon$transaction$omid$OmidMediaType;

    static {
        OmidMediaType.values();
        // Each assignment below sits in its own try block. A constant absent at run time throws
        // NoSuchFieldError, which is swallowed, so that slot stays 0 while the other slots still
        // fill.
        $SwitchMap$com$google$android$gms$ads$nonagon$transaction$omid$OmidMediaType = new int[3];
        try {
            $SwitchMap$com$google$android$gms$ads$nonagon$transaction$omid$OmidMediaType[OmidMediaType.DISPLAY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$google$android$gms$ads$nonagon$transaction$omid$OmidMediaType[OmidMediaType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$google$android$gms$ads$nonagon$transaction$omid$OmidMediaType[OmidMediaType.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
    }
}
