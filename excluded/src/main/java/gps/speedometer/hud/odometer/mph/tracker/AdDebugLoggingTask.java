/*
 * Runs as a background task that asks the advertising ID client whether the ad ID is fake for
 * debug logging. It passes that answer on through zzaze.zzas and logs the value it used.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.ads.internal.util.zza;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.internal.ads.zzaze;
import com.google.android.gms.internal.ads.zzazk;

import java.io.IOException;

public final class AdDebugLoggingTask extends zza {

    public Context context;

    public AdDebugLoggingTask(Context context) {
        this.context = context;
    }

    @Override
    public final void zzwe() {
        boolean isAdIdFakeForDebugLogging;
        try {
            isAdIdFakeForDebugLogging = AdvertisingIdClient.getIsAdIdFakeForDebugLogging(context);
        } catch (IOException | IllegalStateException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            zzazk.zzc("Fail to get isAdIdFakeForDebugLogging", e);
            isAdIdFakeForDebugLogging = false;
        }
        zzaze.zzas(isAdIdFakeForDebugLogging);
        zzazk.zzex(new StringBuilder(43).append("Update ad debug logging enablement as ").append(isAdIdFakeForDebugLogging).toString());
    }
}
