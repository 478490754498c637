/*
 * Rebuilds a BooleanFlags object from a Parcel by reading tagged fields until the end position
 * returned by the header check, then building the object from six booleans. Fields with ids 1 to 6
 * fill the matching flag. Any other id is skipped, so extra fields do not stop the read, and flags
 * whose ids never appear stay false.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanFlagsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtil.validateHeader(parcel);
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        boolean fourthFlag = false;
        boolean fifthFlag = false;
        boolean sixthFlag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits hold the field id
            switch (0xffff & header) {
                case 1:
                    firstFlag = ParcelUtil.readBoolean(parcel, header);
                    break;
                case 2:
                    secondFlag = ParcelUtil.readBoolean(parcel, header);
                    break;
                case 3:
                    thirdFlag = ParcelUtil.readBoolean(parcel, header);
                    break;
                case 4:
                    fourthFlag = ParcelUtil.readBoolean(parcel, header);
                    break;
                case 5:
                    fifthFlag = ParcelUtil.readBoolean(parcel, header);
                    break;
                case 6:
                    sixthFlag = ParcelUtil.readBoolean(parcel, header);
                    break;
                default:
                    // Skipping the field instead of failing lets this reader accept parcels that
                    // carry fields it does not know.
                    ParcelUtil.skipField(parcel, header);
                    break;
            }
        }
        // Runs only after every field before the end position has been consumed by the loop.
        ParcelUtil.checkEnd(parcel, end);
        return new BooleanFlags(firstFlag, secondFlag, thirdFlag, fourthFlag, fifthFlag, sixthFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed array so Parcelable readers receive BooleanFlags[] rather than Object[].
        return new BooleanFlags[size];
    }
}
