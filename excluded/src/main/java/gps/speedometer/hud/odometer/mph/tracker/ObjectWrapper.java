/*
 * A Binder interface under the descriptor com.google.android.gms.dynamic.IObjectWrapper, with a
 * Stub base for local objects and a Proxy for remote binders.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzb;

public interface ObjectWrapper extends IInterface {
    class Stub extends zza implements ObjectWrapper {
        public Stub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        /**
         * Returns null for a null binder, the local object itself when queryLocalInterface finds
         * an ObjectWrapper in this process, or otherwise a new Proxy around the binder.
         */
        public static ObjectWrapper asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (queryLocalInterface instanceof ObjectWrapper) {
                return (ObjectWrapper) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }

        public static final class Proxy extends zzb implements ObjectWrapper {
            public Proxy(IBinder iBinder) {
                super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
            }
        }
    }
}
