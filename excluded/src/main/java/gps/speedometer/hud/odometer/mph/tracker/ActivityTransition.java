/*
 * Holds an immutable pair of integers, an activity type and a transition type, and gives it value
 * equality, a readable string and a parcel form. Instances go into a parcel through writeToParcel
 * and come back out through the CREATOR reader, so the two sides have to agree on field ids and
 * sizes.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Class representing an activity transition event.
 */
public class ActivityTransition extends SafeParcelBase {

    /**
     * Android's Parcelable contract looks up this static field to rebuild instances, so its reader
     * has to match the field ids 1 and 2 written below.
     */
    public static final Parcelable.Creator<ActivityTransition> CREATOR = new ActivityTransitionCreator();
    public final int activityType;
    public final int transitionType;

    public ActivityTransition(int activityType, int transitionType) {
        this.activityType = activityType;
        this.transitionType = transitionType;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal transitions always give equal
        // hashes.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.activityType), Integer.valueOf(this.transitionType)});
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityTransition)) {
            return false;
        }
        ActivityTransition activityTransition = (ActivityTransition) obj;
        return this.activityType == activityTransition.activityType && this.transitionType == activityTransition.transitionType;
    }

    @Override
    public String toString() {
        int activityType = this.activityType;
        int transitionType = this.transitionType;
        StringBuilder sb = new StringBuilder(75);
        sb.append("ActivityTransition [mActivityType=");
        sb.append(activityType);
        sb.append(", mTransitionType=");
        sb.append(transitionType);
        sb.append(']');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The returned position is what finishObjectHeader needs to close the object, so every
        // begin call must be paired with that finish call.
        int headerPosition = ParcelUtil.beginObjectHeader(parcel, 20293);
        int activityType = this.activityType;
        // Field id 1 is declared with size 4, the byte length of the single int written next.
        ParcelUtil.writeHeader(parcel, 1, 4);
        parcel.writeInt(activityType);
        int transitionType = this.transitionType;
        ParcelUtil.writeHeader(parcel, 2, 4);
        parcel.writeInt(transitionType);
        ParcelUtil.finishObjectHeader(parcel, headerPosition);
    }
}
