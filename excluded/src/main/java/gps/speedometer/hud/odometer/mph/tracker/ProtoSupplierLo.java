package gps.speedometer.hud.odometer.mph.tracker;

import com.google.android.gms.internal.measurement.zzlo;

import java.util.List;

/**
 * Shared supplier of one measurement flag value.
 */
public final class ProtoSupplierLo implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ProtoSupplierLo();

    @Override
    public final Object get() {
        // reading the list makes sure the flag definitions are initialized
        List flags = FlagKeys.ALL;
        return zzlo.zze();
    }
}
