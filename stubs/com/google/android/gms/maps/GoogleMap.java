// Stand-in for the Google Maps SDK (it renders only with Google Play services), with the members the app calls.
// It keeps its markers, polylines, camera, map type and style, and draws them plainly on a background that tells
// the map types apart: lines and dots in Web Mercator around the camera target.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    private static final double TILE = 256.0;
    // a style's first colour is the map's background
    private static final Pattern STYLE_COLOUR = Pattern.compile("#[0-9a-fA-F]{6}");

    private final MapView view;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private LatLng target = new LatLng(0, 0);
    private float zoom = 2f;
    private int mapType = MAP_TYPE_NORMAL;
    private MapStyleOptions style;
    private OnMapLoadedCallback mapLoadedCallback;
    private boolean loaded;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, this::remove, view::invalidate);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public final Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, this::remove, view::invalidate);
        polylines.add(polyline);
        view.invalidate();
        return polyline;
    }

    private void remove(Object item) {
        markers.remove(item);
        polylines.remove(item);
        view.invalidate();
    }

    /**
     * The real GoogleMap offers no getter for its polylines or markers; this method and getMarkers
     * return copies of the stub's own lists.
     */
    public final List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    public final List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public final void clear() {
        markers.clear();
        polylines.clear();
        view.invalidate();
    }

    public final void moveCamera(CameraUpdate update) {
        if (update.bounds != null) {
            LatLngBounds b = update.bounds;
            target = b.getCenter();
            int width = update.width > 0 ? update.width : Math.max(view.getWidth(), 1);
            int height = update.height > 0 ? update.height : Math.max(view.getHeight(), 1);
            double dx = Math.abs(x(b.northeast.longitude) - x(b.southwest.longitude));
            double dy = Math.abs(y(b.northeast.latitude) - y(b.southwest.latitude));
            double room = Math.max(1, Math.min(width, height) - 2 * update.padding);
            double span = Math.max(Math.max(dx, dy), 1e-9);
            zoom = (float) Math.min(21, Math.log(room / (span * TILE)) / Math.log(2));
        } else {
            target = update.target;
            // The zoom is taken as given, with no limit, while the real map keeps it within its
            // minimum and maximum zoom levels.
            if (!Float.isNaN(update.zoom)) zoom = update.zoom;
        }
        view.invalidate();
    }

    public final void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /**
     * Moves at once and calls onFinish before returning, ignoring durationMs; the real map
     * animates over that time and can call onCancel instead when it is interrupted.
     */
    public final void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) callback.onFinish();
    }

    /**
     * Bearing and tilt always come back as 0 because this stub keeps neither; on the real map,
     * gestures and camera updates can set them.
     */
    public final CameraPosition getCameraPosition() {
        return new CameraPosition(target, zoom, 0f, 0f);
    }

    public final Projection getProjection() {
        int w = view.getWidth(), h = view.getHeight();
        return new Projection(new VisibleRegion(latLngAt(0, h, w, h), latLngAt(w, h, w, h), latLngAt(0, 0, w, h), latLngAt(w, 0, w, h)));
    }

    public final int getMapType() {
        return mapType;
    }

    public final void setMapType(int type) {
        mapType = type;
        view.invalidate();
    }

    /**
     * Always reports success, and drawing reads only the style's first #rrggbb colour, as the
     * background; the real map parses the whole style and returns false when it finds problems in
     * it.
     */
    public final boolean setMapStyle(MapStyleOptions options) {
        style = options;
        view.invalidate();
        return true;
    }

    public final void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        mapLoadedCallback = callback;
        if (loaded) view.post(this::notifyLoaded);
    }

    void onLaidOut() {
        if (!loaded && view.getWidth() > 0) {
            loaded = true;
            view.post(this::notifyLoaded);
        }
    }

    private void notifyLoaded() {
        OnMapLoadedCallback callback = mapLoadedCallback;
        mapLoadedCallback = null;
        if (callback != null) callback.onMapLoaded();
    }

    public final void snapshot(SnapshotReadyCallback callback) {
        int w = Math.max(view.getWidth(), 1), h = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap), w, h);
        view.post(() -> callback.onSnapshotReady(bitmap));
    }

    private double scale() {
        return TILE * Math.pow(2, zoom);
    }

    private static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double y(double latitude) {
        double s = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    private float screenX(LatLng p, int width) {
        return (float) (width / 2.0 + (x(p.longitude) - x(target.longitude)) * scale());
    }

    private float screenY(LatLng p, int height) {
        return (float) (height / 2.0 + (y(p.latitude) - y(target.latitude)) * scale());
    }

    private LatLng latLngAt(float sx, float sy, int width, int height) {
        double mx = x(target.longitude) + (sx - width / 2.0) / scale();
        double my = y(target.latitude) + (sy - height / 2.0) / scale();
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
        return new LatLng(latitude, mx * 360 - 180);
    }

    void draw(Canvas canvas, int width, int height) {
        int background;
        if (mapType == MAP_TYPE_SATELLITE) {
            background = Color.rgb(38, 70, 48);
        } else if (style != null && STYLE_COLOUR.matcher(style.getJson()).find()) {
            Matcher colour = STYLE_COLOUR.matcher(style.getJson());
            colour.find();
            background = Color.parseColor(colour.group());
        } else {
            background = Color.rgb(232, 228, 216);
        }
        canvas.drawColor(background);
        Paint grid = new Paint();
        grid.setColor(Color.argb(40, 255, 255, 255));
        for (int i = 0; i < Math.max(width, height); i += 64) {
            canvas.drawLine(i, 0, i, height, grid);
            canvas.drawLine(0, i, width, i, grid);
        }
        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeCap(Paint.Cap.ROUND);
        for (Polyline polyline : polylines) {
            List<LatLng> points = polyline.getPoints();
            if (points.isEmpty()) continue;
            line.setColor(polyline.getColor());
            line.setStrokeWidth(polyline.getWidth());
            line.setPathEffect(polyline.getPattern() == null ? null : new DashPathEffect(new float[]{30f, 20f}, 0));
            Path path = new Path();
            path.moveTo(screenX(points.get(0), width), screenY(points.get(0), height));
            for (LatLng p : points) path.lineTo(screenX(p, width), screenY(p, height));
            canvas.drawPath(path, line);
        }
        Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (Marker marker : markers) {
            float mx = screenX(marker.getPosition(), width), my = screenY(marker.getPosition(), height);
            Bitmap icon = marker.getIcon() == null ? null
                    : BitmapFactory.decodeResource(view.getResources(), marker.getIcon().getResourceId());
            canvas.save();
            canvas.rotate(marker.getRotation(), mx, my);
            if (icon != null) {
                canvas.drawBitmap(icon, mx - icon.getWidth() * marker.getAnchorU(), my - icon.getHeight() * marker.getAnchorV(), null);
            } else {
                dot.setColor(Color.RED);
                canvas.drawCircle(mx, my, 12f, dot);
            }
            canvas.restore();
        }
    }
}
