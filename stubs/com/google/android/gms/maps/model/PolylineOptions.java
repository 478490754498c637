// Stand-in for the Google Maps SDK (it renders only with Google Play services), with the members the app calls.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PolylineOptions {
    final List<LatLng> points = new ArrayList<>();
    int color = 0xff000000;
    float width = 10f;
    List<PatternItem> pattern;

    public PolylineOptions add(LatLng... latLngs) {
        Collections.addAll(points, latLngs);
        return this;
    }

    public PolylineOptions color(int argb) {
        color = argb;
        return this;
    }

    public PolylineOptions width(float pixels) {
        width = pixels;
        return this;
    }
}
