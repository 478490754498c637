/*
 * Shared supplier whose get reads ConfigFlags.entries, casts the library value to int and returns
 * it boxed as an Integer.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import com.google.android.gms.internal.measurement.zzmf;

import java.util.List;

public final class IntValueSupplier implements ValueSupplier {

    public static final ValueSupplier INSTANCE = new IntValueSupplier();

    @Override
    public final Object get() {
        // reading the field makes sure ConfigFlags is initialized
        List flags = ConfigFlags.entries;
        return (int) zzmf.zzh();
    }
}
