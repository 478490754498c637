package gps.speedometer.hud.odometer.mph.tracker;

import com.google.android.gms.internal.measurement.zzne;

import java.util.List;

/**
 * Shared supplier of one measurement flag value.
 */
public final class ProtoSupplierNe implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ProtoSupplierNe();

    @Override
    public final Object get() {
        // reading the list makes sure the flag definitions are initialized
        List flags = FlagKeys.ALL;
        return zzne.zzc();
    }
}
