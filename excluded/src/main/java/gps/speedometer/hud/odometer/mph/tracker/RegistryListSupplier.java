package gps.speedometer.hud.odometer.mph.tracker;

import com.google.android.gms.internal.measurement.zzou;

import java.util.List;

/**
 * Stateless supplier; the shared INSTANCE can be reused.
 */
public final class RegistryListSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new RegistryListSupplier();

    @Override
    public final Object get() {
        // Reads FlagKeys.values, which loads FlagKeys before delegating.
        List list = FlagKeys.values;
        return zzou.zzb();
    }
}
