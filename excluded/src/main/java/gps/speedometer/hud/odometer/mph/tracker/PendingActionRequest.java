/*
 * Parcelable holding a list of names, a PendingIntent and a tag. writeToParcel stores them as
 * numbered fields 1 to 3 inside one object header. CREATOR is the factory Android uses to rebuild
 * instances from a Parcel.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

public final class PendingActionRequest extends SafeParcelBase {
    public static final Parcelable.Creator<PendingActionRequest> CREATOR = new PendingActionRequestCreator();
    public final List<String> names;
    public final PendingIntent pendingIntent;
    public final String tag;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned header position is handed to finishObjectHeader after the three fields, so
        // the object is closed around exactly those fields.
        int header = ParcelUtil.beginObjectHeader(parcel, 20293);
        ParcelUtil.writeStringList(parcel, 1, this.names, false);
        ParcelUtil.writeParcelable(parcel, 2, this.pendingIntent, i, false);
        ParcelUtil.writeString(parcel, 3, this.tag, false);
        ParcelUtil.finishObjectHeader(parcel, header);
    }

    public PendingActionRequest(@Nullable List<String> list, @Nullable PendingIntent pendingIntent, String str) {
        // A null list becomes an empty list and any other list is wrapped read-only, so names is
        // never null and cannot be modified through this object.
        this.names = list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
        this.pendingIntent = pendingIntent;
        this.tag = str;
    }
}
