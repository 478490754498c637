// Stand-in for the Google Maps SDK (it renders only with Google Play services), with the members the app calls.
package com.google.android.gms.maps.model;

public class PatternItem {
    public final float length;

    PatternItem(float length) {
        this.length = length;
    }
}
