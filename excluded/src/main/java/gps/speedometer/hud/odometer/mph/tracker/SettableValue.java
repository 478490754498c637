package gps.speedometer.hud.odometer.mph.tracker;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzai;
import com.google.android.gms.internal.ads.zzbaa;

/**
 * Completes with the value passed to {@link #zzb}.
 *
 * @param <T> type of value
 */
public final class SettableValue<T> extends zzbaa<T> implements zzai<T> {

    public SettableValue(ValueRequest request) {
    }

    @Override
    public final void zzb(@Nullable T t) {
        super.set(t);
    }

}
