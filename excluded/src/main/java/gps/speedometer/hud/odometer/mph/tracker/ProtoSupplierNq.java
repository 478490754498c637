package gps.speedometer.hud.odometer.mph.tracker;

import com.google.android.gms.internal.measurement.zznq;

import java.util.List;

/**
 * Shared supplier of one measurement flag value.
 */
public final class ProtoSupplierNq implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ProtoSupplierNq();

    @Override
    public final Object get() {
        // reading the list makes sure the flag definitions are initialized
        List flags = FlagKeys.ALL;
        return zznq.zzb();
    }
}
