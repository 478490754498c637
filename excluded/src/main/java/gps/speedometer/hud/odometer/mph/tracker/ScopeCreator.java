/*
 * Rebuilds a Scope from a Parcel by scanning tagged fields up to the header's end: field 1 is an
 * int, field 2 a string, and unknown ids are skipped.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtil.readHeader(parcel);
        // An absent field leaves the int at 0 and the string null when the Scope is built.
        int i = 0;
        String str = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch (65535 & readInt) {
                case 1:
                    i = ParcelUtil.readIntField(parcel, readInt);
                    break;
                case 2:
                    str = ParcelUtil.createString(parcel, readInt);
                    break;
                default:
                    ParcelUtil.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelUtil.finishHeader(parcel, end);
        return new Scope(i, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Scope[i];
    }
}
