// Stand-in for the Google Maps SDK (it renders only with Google Play services), with the members the app calls.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class Polyline {
    private final Consumer<Object> remover;
    private final Runnable changed;
    private List<LatLng> points;
    private int color;
    private float width;
    private List<PatternItem> pattern;

    public Polyline(PolylineOptions options, Consumer<Object> remover, Runnable changed) {
        this.remover = remover;
        this.changed = changed;
        points = new ArrayList<>(options.points);
        color = options.color;
        width = options.width;
        pattern = options.pattern;
    }

    /** A copy, as the real one returns: changes show only when set back. */
    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> list) {
        points = new ArrayList<>(list);
        changed.run();
    }

    public int getColor() {
        return color;
    }

    public void setColor(int argb) {
        color = argb;
        changed.run();
    }

    public float getWidth() {
        return width;
    }

    public List<PatternItem> getPattern() {
        return pattern;
    }

    public void setPattern(List<PatternItem> items) {
        pattern = items;
        changed.run();
    }

    public void remove() {
        remover.accept(this);
    }
}
