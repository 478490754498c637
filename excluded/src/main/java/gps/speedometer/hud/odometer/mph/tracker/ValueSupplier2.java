/*
 * Shared supplier whose get reads ConfigFlags.entries and then returns the library value unchanged
 * as an Object.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import com.google.android.gms.internal.measurement.zzml;

import java.util.List;

public final class ValueSupplier2 implements ValueSupplier {

    public static final ValueSupplier INSTANCE = new ValueSupplier2();

    @Override
    public final Object get() {
        // reading the field makes sure ConfigFlags is initialized
        List flags = ConfigFlags.entries;
        return zzml.zze();
    }
}
