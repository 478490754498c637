/*
 * Process-wide singleton that binds and unbinds Android services. While tracking is on, it records
 * each connection it binds so that a later unbind can find it. Tracking depends on a flag read
 * from ServiceFlagSource and is skipped for ExemptServiceConnection instances. A bind aimed at an
 * explicit component whose package is marked stopped returns false without binding.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;

import com.google.android.gms.internal.common.zzn;
import com.google.android.gms.internal.common.zzo;

import java.util.concurrent.ConcurrentHashMap;

public class ServiceBindingTracker {
    public static final Object LOCK = new Object();
    /**
     * Volatile so that the unlocked first check in getInstance sees a fully built instance, and
     * the second check under LOCK stops two threads from each creating one.
     */
    public static volatile ServiceBindingTracker INSTANCE;
    /**
     * Read again on every isTrackingEnabled call through zza(), so a change in the flag affects
     * later binds and unbinds.
     */
    public static zzo<Boolean> useTracking = zzn.zza(ServiceFlagSource.INSTANCE);
    /**
     * Maps each tracked connection to itself, so a key is present only between a successful
     * tracked bind and its unbind.
     */
    public ConcurrentHashMap<ServiceConnection, ServiceConnection> connections = new ConcurrentHashMap<>();

    public static ServiceBindingTracker getInstance() {
        if (INSTANCE == null) {
            synchronized (LOCK) {
                if (INSTANCE == null) {
                    INSTANCE = new ServiceBindingTracker();
                }
            }
        }
        return INSTANCE;
    }

    public static boolean isTrackingEnabled(ServiceConnection serviceConnection) {
        return useTracking.zza().booleanValue() && !(serviceConnection instanceof ExemptServiceConnection);
    }

    public boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int flags) {
        // The context's class name is passed as a label and is used only in the duplicate-binding
        // text.
        return bindServiceInternal(context, context.getClass().getName(), intent, serviceConnection, flags);
    }

    @SuppressLint("UntrackedBindService")
    public void unbindService(Context context, ServiceConnection serviceConnection) {
        // For a tracked connection, the entry is removed in finally so it is dropped even when
        // unbinding throws. Untracked connections are unbound directly, and Android's
        // IllegalArgumentException for a connection that is not registered is swallowed.
        if (isTrackingEnabled(serviceConnection) && connections.containsKey(serviceConnection)) {
            try {
                context.unbindService(connections.get(serviceConnection));
            } catch (IllegalArgumentException | IllegalStateException e) {
                RuntimeException runtimeException = e;
            } finally {
                connections.remove(serviceConnection);
            }
        } else {
            try {
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException | IllegalStateException e) {
            }
        }
    }

    public final boolean bindServiceInternal(Context context, String str, Intent intent, ServiceConnection serviceConnection, int flags) {
        boolean isStopped;
        boolean bound;
        boolean result = false;
        // Only explicit intents with a component are checked for the stopped flag, and implicit
        // ones go straight to binding.
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // 0x200000 is ApplicationInfo.FLAG_STOPPED
                if ((ManagerProvider.get(context).context.getPackageManager().getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
                    isStopped = true;
                } else {
                    isStopped = false;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // An unknown package counts as not stopped, so the bind is still attempted.
                isStopped = false;
            }
        } else {
            isStopped = false;
        }
        if (isStopped) {
            bound = false;
        } else if (isTrackingEnabled(serviceConnection)) {
            // The connection is recorded before binding so that it is already tracked when the
            // bind call returns.
            ServiceConnection putIfAbsent = connections.putIfAbsent(serviceConnection, serviceConnection);
            if (!(putIfAbsent == null || serviceConnection == putIfAbsent)) {
                String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", new Object[]{serviceConnection, str, intent.getAction()});
            }
            try {
                boolean bindService = context.bindService(intent, serviceConnection, flags);
                if (!bindService) {
                    // The two-argument remove deletes the entry only while it still maps to this
                    // connection, undoing the record when the bind fails or throws so that the map
                    // holds only bound connections.
                    connections.remove(serviceConnection, serviceConnection);
                }
                bound = bindService;
            } catch (Throwable th) {
                connections.remove(serviceConnection, serviceConnection);
                throw th;
            }
        } else {
            // Untracked connections are bound without touching the map.
            bound = context.bindService(intent, serviceConnection, flags);
        }

        if (bound) {
            result = bound;
        }
        return result;
    }
}
