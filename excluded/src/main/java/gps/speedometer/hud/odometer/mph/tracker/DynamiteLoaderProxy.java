/*
 * Client-side Binder proxy for the interface named
 * com.google.android.gms.dynamite.IDynamiteLoader. Each call fills a parcel from a_() with its
 * arguments and passes it to zza with a per-method integer code. It then either reads one int from
 * the reply and recycles it, or turns the reply into a RemoteObjectWrapper through
 * MiscUtils.asObjectWrapper. The receiver reads a Parcel in write order, so the order of wrapper,
 * name, then int or flag must be kept.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zzb;
import com.google.android.gms.internal.common.zzd;

public final class DynamiteLoaderProxy extends zzb implements ModuleLoader {
    public DynamiteLoaderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    @Override
    public final RemoteObjectWrapper resolveProvider(RemoteObjectWrapper wrapper, String name, int value) throws RemoteException {
        Parcel data = a_();
        zzd.zza(data, wrapper);
        data.writeString(name);
        data.writeInt(value);
        // The reply is handed to asObjectWrapper and is not recycled here.
        return MiscUtils.asObjectWrapper(zza(2, data));
    }

    @Override
    public final int checkAccess(RemoteObjectWrapper wrapper, String name, boolean flag) throws RemoteException {
        Parcel data = a_();
        zzd.zza(data, wrapper);
        data.writeString(name);
        zzd.zza(data, flag);
        Parcel reply = zza(5, data);
        // The reply is recycled only after its int is read, since recycling hands the parcel back
        // for reuse.
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final int checkAccessLocal(RemoteObjectWrapper wrapper, String name, boolean flag) throws RemoteException {
        Parcel data = a_();
        zzd.zza(data, wrapper);
        data.writeString(name);
        zzd.zza(data, flag);
        Parcel reply = zza(3, data);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final RemoteObjectWrapper resolveProviderLocal(RemoteObjectWrapper wrapper, String name, int value)
            throws RemoteException {
        Parcel data = a_();
        zzd.zza(data, wrapper);
        data.writeString(name);
        data.writeInt(value);
        return MiscUtils.asObjectWrapper(zza(4, data));
    }

    @Override
    public final int getVersion() throws RemoteException {
        Parcel reply = zza(6, a_());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }
}
