/*
 * Singleton ValueSupplier that returns zzmf.zzn(). Reading FlagKeys.values first forces that class
 * to initialize before the call.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import com.google.android.gms.internal.measurement.zzmf;

import java.util.List;

public final class EmptyFieldSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new EmptyFieldSupplier();

    @Override
    public final Object get() {
        List list = FlagKeys.values;
        return zzmf.zzn();
    }
}
