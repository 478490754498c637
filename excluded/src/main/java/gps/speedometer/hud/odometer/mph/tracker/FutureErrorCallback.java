/*
 * Error callback that fails the held zzbaa future by passing each zzap error it receives to
 * setException, so anything waiting on that future sees the error.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import com.google.android.gms.internal.ads.zzaj;
import com.google.android.gms.internal.ads.zzap;
import com.google.android.gms.internal.ads.zzbaa;

public final class FutureErrorCallback implements zzaj {

    public final zzbaa future;

    public FutureErrorCallback(zzbaa future) {
        this.future = future;
    }

    @Override
    public final void zzd(zzap error) {
        this.future.setException(error);
    }
}
