// Stand-in for the Google Maps SDK (it renders only with Google Play services), with the members the app calls.
package com.google.android.gms.maps.model;

import java.util.function.Consumer;

public final class Marker {
    private final Consumer<Object> remover;
    private final Runnable changed;
    private LatLng position;
    private float rotation;
    private final BitmapDescriptor icon;
    private final float anchorU;
    private final float anchorV;

    public Marker(MarkerOptions options, Consumer<Object> remover, Runnable changed) {
        this.remover = remover;
        this.changed = changed;
        position = options.position;
        rotation = options.rotation;
        icon = options.icon;
        anchorU = options.anchorU;
        anchorV = options.anchorV;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng latLng) {
        position = latLng;
        changed.run();
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float degrees) {
        rotation = degrees;
        changed.run();
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public void remove() {
        remover.accept(this);
    }
}
