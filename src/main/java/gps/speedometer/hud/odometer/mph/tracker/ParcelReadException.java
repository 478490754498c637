/*
 * Unchecked exception for parcel read failures, whose message adds the parcel's current position
 * and total size, for example "bad header Parcel: pos=12 size=40".
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.os.Parcel;

public class ParcelReadException extends RuntimeException {
    public ParcelReadException(String str, Parcel parcel) {
        super(describe(str, parcel));
    }

    private static String describe(String str, Parcel parcel) {
        int dataPosition = parcel.dataPosition();
        int dataSize = parcel.dataSize();
        // The extra 41 is only a starting capacity for the fixed text and numbers, and the builder
        // grows if more is needed.
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 41);
        sb.append(str);
        sb.append(" Parcel: pos=");
        sb.append(dataPosition);
        sb.append(" size=");
        sb.append(dataSize);
        return sb.toString();
    }
}
