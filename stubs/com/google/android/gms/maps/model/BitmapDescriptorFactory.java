// Stand-in for the Google Maps SDK (it renders only with Google Play services), with the members the app calls.
// An icon is kept as its resource id; the map view decodes it when it draws.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
