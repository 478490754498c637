/*
 * A Binder interface listing the calls a remote measurement service accepts: session begin, end
 * and reset, consent, event logging, event parameters, a performance blob, byte fetches and user
 * and conditional user properties. Each call can throw RemoteException when the binder call fails.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface RemoteMeasurementService extends IInterface {
    void beginSession(AppMetadata appMetadata) throws RemoteException;

    void clearConditionalUserProperty(ConditionalProperty conditionalProperty, AppMetadata appMetadata) throws RemoteException;

    byte[] fetchBytes(BundleWrapper bundleWrapper, String str) throws RemoteException;

    String getAppInstanceId(AppMetadata appMetadata) throws RemoteException;

    void logEvent(long time, String str, String str2, String str3) throws RemoteException;

    void endSession(AppMetadata appMetadata) throws RemoteException;

    void resetSession(AppMetadata appMetadata) throws RemoteException;

    void setConsent(AppMetadata appMetadata) throws RemoteException;

    void setEventParams(Bundle bundle, AppMetadata appMetadata) throws RemoteException;

    void setPerformanceBlob(BundleWrapper bundleWrapper, AppMetadata appMetadata) throws RemoteException;
    void setUserProperty(UserProperty userProperty, AppMetadata appMetadata) throws RemoteException;

    /**
     * The queries come in pairs: one form takes a third string, the other takes AppMetadata in its
     * place, and the user-property pair also carries a boolean.
     */
    List<ConditionalProperty> queryConditionalUserProperties(String str, String str2, String str3) throws RemoteException;

    List<UserProperty> queryUserProperties(String str, String str2, String str3, boolean z) throws RemoteException;

    List<ConditionalProperty> queryConditionalUserPropertiesFor(String str, String str2, AppMetadata appMetadata) throws RemoteException;

    List<UserProperty> queryUserPropertiesFor(String str, String str2, boolean z, AppMetadata appMetadata) throws RemoteException;
}
