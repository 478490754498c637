/*
 * Binder interface with five remote calls. Two pairs take a wrapped object, a name and a flag or
 * an int, and return an int or a wrapped object; each pair has a Local variant. getVersion returns
 * an int.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface ModuleLoader extends IInterface
{
    public abstract int checkAccess(ObjectWrapper wrapper, String name, boolean flag)
            throws RemoteException;

    public abstract int checkAccessLocal(ObjectWrapper wrapper, String name, boolean flag)
            throws RemoteException;

    public abstract int getVersion()
            throws RemoteException;

    public abstract ObjectWrapper resolveProvider(ObjectWrapper wrapper, String name, int value)
            throws RemoteException;

    public abstract ObjectWrapper resolveProviderLocal(ObjectWrapper wrapper, String name, int value)
            throws RemoteException;
}
