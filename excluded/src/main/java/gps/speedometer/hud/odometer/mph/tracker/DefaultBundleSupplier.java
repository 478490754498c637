/*
 * A stateless ValueSupplier whose get returns the result of zzmm.zzb() on each call, shared
 * through the static INSTANCE.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import com.google.android.gms.internal.measurement.zzmm;

public final class DefaultBundleSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new DefaultBundleSupplier();

    @Override
    public final Object get() {
        return zzmm.zzb();
    }
}
