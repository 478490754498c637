/*
 * Binder proxy for the remote certificate interface named in the constructor, with one call that
 * asks the remote side whether a certificate request passes.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zzb;
import com.google.android.gms.internal.common.zzd;

public final class GoogleCertificatesClient extends zzb implements CertificateVerifier {
    public GoogleCertificatesClient(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    @Override
    public final boolean checkCertificate(CertificateRequestParcel certificateRequestParcel, ObjectWrapper objectWrapper) throws RemoteException {
        Parcel a_ = a_();
        zzd.zza(a_, certificateRequestParcel);
        zzd.zza(a_, objectWrapper);
        // Transaction code 5 carries the request parcel and the wrapped object. The boolean is
        // read from the reply before the reply Parcel is recycled, because a recycled Parcel must
        // not be read.
        Parcel zza = zza(5, a_);
        boolean zza2 = zzd.zza(zza);
        zza.recycle();
        return zza2;
    }
}
