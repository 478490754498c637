/*
 * Dispatches incoming binder transactions for the certificate data interface to the CertDataHolder
 * subclass. Code 1 writes the wrapped certificate handle to the reply and code 2 writes the stored
 * hash. Any other code returns false, which tells the base class the transaction was not handled
 * here.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzd;

public abstract class CertDataStub extends zza implements CertData {

	public static final int DEFAULT_VALUE;

	public CertDataStub() {
		super("com.google.android.gms.common.internal.ICertData");
	}

	@Override
	public final boolean zza(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
		if (code == 1) {
			ObjectHandle objectHandle = ((CertDataHolder) this).wrapCertificate();
			reply.writeNoException();
			zzd.zza(reply, objectHandle);
		} else {
			if (code != 2) {
				return false;
			}
			int value = ((CertDataHolder) this).hash;
			reply.writeNoException();
			reply.writeInt(value);
		}
		return true;
	}

	static {
		DEFAULT_VALUE = 0;
	}
}
