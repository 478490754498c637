/*
 * Binder proxy for the remote loader interface named in the constructor. Both calls marshal a
 * wrapped object, a string, an int and a second wrapped object into a Parcel. They send it as a
 * binder transaction and unwrap the reply into an ObjectWrapper.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zzb;
import com.google.android.gms.internal.common.zzd;

public final class DynamiteLoaderClient extends zzb implements DynamiteLoader {
    public DynamiteLoaderClient(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    @Override
    public final ObjectWrapper loadModule(ObjectWrapper objectWrapper, String str, int i, ObjectWrapper objectWrapper2) throws RemoteException {
        Parcel a_ = a_();
        zzd.zza(a_, objectWrapper);
        a_.writeString(str);
        a_.writeInt(i);
        zzd.zza(a_, objectWrapper2);
        // Transaction code 2 selects this call on the remote side. loadModuleVersion sends
        // identical arguments under code 3, so the code alone tells the two calls apart.
        return ObjectWrapperUtil.unwrap(zza(2, a_));
    }

    @Override
    public final ObjectWrapper loadModuleVersion(ObjectWrapper objectWrapper, String str, int i, ObjectWrapper objectWrapper2) throws RemoteException {
        Parcel a_ = a_();
        zzd.zza(a_, objectWrapper);
        a_.writeString(str);
        a_.writeInt(i);
        zzd.zza(a_, objectWrapper2);
        return ObjectWrapperUtil.unwrap(zza(3, a_));
    }
}
