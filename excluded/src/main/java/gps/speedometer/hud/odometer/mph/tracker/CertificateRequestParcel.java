/*
 * Builds and serializes a request made of a package name, an optional certificate and two boolean
 * key flags. The binder-based constructor turns a raw IBinder into a CertData, asks it for wrapped
 * bytes, unwraps them to a byte array and stores them as CertificateBytes. When the binder is
 * null, the bytes are null, or the remote call fails, the certificate stays null and the request
 * is still built. writeToParcel writes the four values as fields 1 to 4 inside one object header.
 * The second constructor assigns an already-built CertificateBinder directly.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;

import javax.annotation.Nullable;

public final class CertificateRequestParcel extends SafeParcelBase {
    public static final Parcelable.Creator<CertificateRequestParcel> CREATOR = new CertificateRequestParcelCreator();

    public final String packageName;
    @Nullable
    public final CertificateBinder certificate;
    public final boolean allowTestKeys;
    public final boolean allowAnyKey;

    public CertificateRequestParcel(String packageName, @Nullable IBinder certificateBinder, boolean allowTestKeys, boolean allowAnyKey){
        this.packageName = packageName;
        CertificateBytes cert;
        CertData verifier;
        ObjectWrapper wrapped;
        if (certificateBinder == null){
            cert = null;
        }
        else {
            try{
                int i = CertDataStub.DEFAULT_VALUE;
                // queryLocalInterface returns the object itself when the binder lives in the same
                // process, so it is used directly; otherwise a CertDataProxy forwards
                // getWrappedBytes across the binder.
                IInterface iInterface = certificateBinder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
                if (iInterface instanceof CertData) {
                    verifier = (CertData) iInterface;
                } else {
                    verifier = new CertDataProxy(certificateBinder);
                }
                wrapped = verifier.getWrappedBytes();
            } catch (RemoteException e) {
                // A RemoteException still yields a usable request, only without a certificate. The
                // fields are set here and the method returns, because final fields may be assigned
                // only once and the assignments below would repeat them.
                cert = null;
                this.certificate = cert;
                this.allowTestKeys = allowTestKeys;
                this.allowAnyKey = allowAnyKey;
                return;
            }

            // The unwrapped object must be a byte array, or the cast throws ClassCastException. A
            // null wrapper or null bytes both leave cert null.
            byte[] cb = wrapped == null ? null : (byte[]) ObjectWrapperUtil.unwrap(wrapped);
            cert = cb == null ? null : new CertificateBytes(cb);

        }
        this.certificate = cert;
        this.allowTestKeys = allowTestKeys;
        this.allowAnyKey = allowAnyKey;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i){
        // The start value returned here is handed back to finishObjectHeader after field 4, so
        // every field must be written between these two calls.
        int start = ParcelUtil.beginObjectHeader(parcel, 20293);
        ParcelUtil.writeString(parcel, 1, packageName, false);
        zza binderSource;
        if (certificate == null) {
            binderSource = null;
        } else {
            binderSource = certificate;
        }
        // Field 2 carries the certificate's binder, or null when there is no certificate.
        ParcelUtil.writeIBinder(parcel, 2, binderSource == null ? null : binderSource.asBinder(), false);
        boolean testKeys = allowTestKeys;
        // Each flag is written as a field header followed by the int 1 for true or 0 for false.
        // Field 3 holds allowTestKeys and field 4 holds allowAnyKey.
        ParcelUtil.writeHeader(parcel, 3, 4);
        parcel.writeInt(testKeys ? 1 : 0);
        boolean anyKey = allowAnyKey;
        ParcelUtil.writeHeader(parcel, 4, 4);
        parcel.writeInt(anyKey ? 1 : 0);
        ParcelUtil.finishObjectHeader(parcel, start);

    }

    public CertificateRequestParcel(String
                                            packageName, @Nullable CertificateBinder certificate, boolean allowTestKeys, boolean allowAnyKey
    ){
        this.packageName = packageName;
        this.certificate = certificate;
        this.allowTestKeys = allowTestKeys;
        this.allowAnyKey = allowAnyKey;
    }
}
