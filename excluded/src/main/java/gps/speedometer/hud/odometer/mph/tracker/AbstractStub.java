/*
 * Abstract CertificateVerifier base on zza, built by passing null to the superclass; DEFAULT_FLAGS
 * is zero.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import com.google.android.gms.internal.common.zza;

public abstract class AbstractStub extends zza implements CertificateVerifier {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected AbstractStub() {
        super(null);
    }
}
