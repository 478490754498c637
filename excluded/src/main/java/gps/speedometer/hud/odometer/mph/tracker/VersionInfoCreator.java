/*
 * Rebuilds a VersionInfo from a Parcel. After the object header is validated, tagged fields are
 * read until the end position: fields 1 and 2 as ints, 3 and 4 as longs, and unknown fields
 * skipped. Missing fields keep the defaults 1, 1, -1 and -1.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtil.validateObjectHeader(parcel);
        long j = -1L;
        long j2 = -1L;
        int i = 1;
        int i2 = 1;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of the header int. For example, a header whose low
            // 16 bits equal 3 fills j through readLong.
            switch (65535 & readInt) {
                case 1:
                    i = ParcelUtil.readInt(parcel, readInt);
                    break;
                case 2:
                    i2 = ParcelUtil.readInt(parcel, readInt);
                    break;
                case 3:
                    j = ParcelUtil.readLong(parcel, readInt);
                    break;
                case 4:
                    j2 = ParcelUtil.readLong(parcel, readInt);
                    break;
                default:
                    ParcelUtil.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelUtil.ensureAtEnd(parcel, end);
        return new VersionInfo(i, i2, j, j2);
    }

    @Override
    public final Object[] newArray(int i) {
        // The new array's elements all start as null.
        return new VersionInfo[i];
    }
}
