/*
 * Deserializes a SensorRequest from a Parcel holding a header-bounded run of tagged fields,
 * reading fields 1 to 5 by id in any order and skipping any id it does not know.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.os.Parcel;
import android.os.Parcelable;

public final class LocationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtil.readHeader(parcel);
        // These defaults stay when a field is absent: true, 50, Long.MAX_VALUE, 0.0f and
        // Integer.MAX_VALUE.
        boolean z = true;
        long j = 50;
        long j2 = Long.MAX_VALUE;
        float f = 0.0f;
        int i = Integer.MAX_VALUE;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each tag int select the field; the whole int is handed to the
            // reader or skipper.
            switch (65535 & readInt) {
                case 1:
                    z = ParcelUtil.readBoolean(parcel, readInt);
                    break;
                case 2:
                    j = ParcelUtil.readLongField(parcel, readInt);
                    break;
                case 3:
                    f = ParcelUtil.readFloat(parcel, readInt);
                    break;
                case 4:
                    j2 = ParcelUtil.readLongField(parcel, readInt);
                    break;
                case 5:
                    i = ParcelUtil.readIntField(parcel, readInt);
                    break;
                default:
                    ParcelUtil.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelUtil.finishHeader(parcel, end);
        // Arguments follow field ids 1, 2, 3, 4, 5, so the float from field 3 sits between the two
        // longs.
        return new SensorRequest(z, j, f, j2, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SensorRequest[i];
    }
}
