/*
 * Binder interface with one remote call, which checks a certificate request together with a
 * wrapped object and returns a boolean verdict.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface CertificateVerifier extends IInterface
{
    public abstract boolean checkCertificate(CertificateRequestParcel request, ObjectWrapper wrapper)
            throws RemoteException;
}
