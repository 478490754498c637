/*
 * A stateless ValueSupplier whose get narrows zzmf.zzu() with an int cast and returns it boxed as
 * an Integer, shared through INSTANCE.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import com.google.android.gms.internal.measurement.zzmf;

public final class DefaultCountSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new DefaultCountSupplier();

    @Override
    public final Object get() {
        return (int) zzmf.zzu();
    }
}
