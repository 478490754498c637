/*
 * Parcelable result of a service connection: a version, a binder, a ConnectionResult and two
 * flags. getService turns the binder into a ServiceInterface, and equals compares the connection
 * result and that service. writeToParcel writes the five values as fields 1 to 5.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class ServiceConnectionInfo extends SafeParcelBase {
    public static final Parcelable.Creator<ServiceConnectionInfo> CREATOR = new ServiceConnectionInfoCreator();
    public IBinder binder;
    public ConnectionResult connection;
    public boolean enabled;
    public final int version;
    public boolean visible;

    public ServiceConnectionInfo(int version, IBinder binder, ConnectionResult connection, boolean enabled, boolean visible) {
        this.version = version;
        this.binder = binder;
        this.connection = connection;
        this.enabled = enabled;
        this.visible = visible;
    }

    public ServiceInterface getService() {
        return ServiceInterface.Stub.asInterface(this.binder);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceConnectionInfo)) {
            return false;
        }
        ServiceConnectionInfo serviceInfo = (ServiceConnectionInfo) obj;
        // Equality looks only at the connection result and the service built from each binder;
        // version, enabled and visible are ignored. connection must be non-null, or this line
        // throws.
        return this.connection.equals(serviceInfo.connection) && Objects.equals(getService(), serviceInfo.getService());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelUtil.beginObjectHeader(parcel, 20293);
        // Each int field gets a header declaring 4 bytes, followed by the raw int. The two
        // booleans below are written the same way, as 1 for true and 0 for false.
        ParcelUtil.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(version);
        ParcelUtil.writeBinder(parcel, 2, binder, false);
        ParcelUtil.writeParcelable(parcel, 3, connection, flags, false);
        ParcelUtil.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(enabled ? 1 : 0);
        ParcelUtil.writeFieldHeader(parcel, 5, 4);
        parcel.writeInt(visible ? 1 : 0);
        ParcelUtil.finishObjectHeader(parcel, header);
    }
}
