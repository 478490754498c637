// Stand-in for the Google Maps SDK (it renders only with Google Play services), with the members the app calls.
package com.google.android.gms.maps.model;

public final class Gap extends PatternItem {
    public Gap(float length) {
        super(length);
    }
}
