/*
 * A stateless ValueSupplier whose get returns zzmf.zzo() unchanged on each call, shared through
 * the static INSTANCE field.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import com.google.android.gms.internal.measurement.zzmf;

public final class DefaultValueSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new DefaultValueSupplier();

    @Override
    public final Object get() {
        return zzmf.zzo();
    }
}
