/*
 * Updates the route map each time the observed RouteState changes. On the route's first point it
 * zooms in and places the start marker. On later points it moves and rotates the current-position
 * marker and pans the camera while the last location is on screen. While the timer runs, it
 * extends the current polyline point by point. After a resume it draws a dashed gap segment and
 * starts a new solid polyline. It reads and writes the fragment's map, markers, icons and polyline
 * fields, and reads and updates the home model's resumed flag.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.location.Location;

import androidx.lifecycle.Observer;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import gps.speedometer.hud.odometer.mph.tracker.base.MapFragment;
import gps.speedometer.hud.odometer.mph.tracker.bean.RouteState;
import gps.speedometer.hud.odometer.mph.tracker.homepage.HomeModel;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class MapRouteStateObserver implements Observer<RouteState> {
    public final MapFragment fragment;

    public MapRouteStateObserver(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(RouteState routeState) {
        // An empty point list skips all map work.
        int size = routeState.getLatLngList().size();
        LatLng currentLatLng;
        boolean firstPoint;
        Location lastLocation;


        if (size != 0) {
            // The fragment is notified before any marker or camera change.
            fragment.onRouteChanged(routeState);
            currentLatLng = routeState.getLatLng();
            // The model's route state, not the observed one, decides whether this is the first
            // point.
            RouteState state = fragment.getHomeModel().routeState.getValue();
            ArrayList<LatLng> stateLatLngList;
            // The first point is detected from the model's current route state, not from the
            // observed one. A list of exactly one point means the route just started.
            if (state != null && (stateLatLngList = state.getLatLngList()) != null && stateLatLngList.size() == 1) {
                firstPoint = true;
            } else {
                firstPoint = false;
            }

            // Stays null unless a new solid polyline is created below, and is then stored as the
            // current polyline.
            Polyline polyline = null;
            GoogleMap map;
            Projection projection;
            LatLng farLeft;
            VisibleRegion visibleRegion;
            LatLng nearRight;

            if (firstPoint) {
                map = fragment.googleMap;
                if (map != null) {
                    // Zooms to level 15 over 200 ms at the first point.
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 15.0F), 200, null);
                }

                Marker startMarker = fragment.startMarker;
                if (startMarker != null) {
                    // Removes any old start marker, so only one exists per route.
                    startMarker.remove();
                }

                GoogleMap startMap = fragment.googleMap;
                Marker marker;
                if (startMap != null) {
                    MarkerOptions options = (new MarkerOptions()).position(currentLatLng);
                    BitmapDescriptor startIcon = fragment.startIcon;
                    if (startIcon == null) {
                        // Fails if the start icon was never set.
                        Intrinsics.throwUninitializedPropertyAccessException("startIcon");
                        throw null;
                    }
                    // The anchor at 0.5, 0.5 centres the icon on the point.
                    marker = startMap.addMarker(options.icon(startIcon).anchor(0.5F, 0.5F));
                } else {
                    marker = null;
                }

                // Null when there is no map, so later code sees no start marker.
                fragment.startMarker = marker;
            } else {
                Marker currentMarker;
                float f;
                // The current marker is created lazily the first time a later point arrives and a
                // map exists.
                currentMarker = fragment.currentMarker;
                if (currentMarker != null) {
                    currentMarker.setPosition(currentLatLng);
                } else {
                    map = fragment.googleMap;
                    if (map != null) {
                        // Rotation is relative to the camera: for example, heading 90 with camera
                        // bearing 30 gives 60.
                        f = fragment.getHomeModel().heading - map.getCameraPosition().bearing;
                        MarkerOptions options = (new MarkerOptions()).position(currentLatLng);
                        BitmapDescriptor currentIcon = fragment.currentIcon;
                        if (currentIcon == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("currentIcon");
                            throw null;
                        }

                        fragment.currentMarker = map.addMarker(options.icon(currentIcon).anchor(0.5F, 0.5F).rotation(f));
                    }
                }

                // Rotation and position are refreshed on every later point, also right after the
                // marker is created.
                map = fragment.googleMap;
                if (map != null) {
                    f = fragment.getHomeModel().heading - map.getCameraPosition().bearing;
                    currentMarker = fragment.currentMarker;
                    if (currentMarker != null) {
                        currentMarker.setRotation(f);
                    }

                    currentMarker = fragment.currentMarker;
                    if (currentMarker != null) {
                        currentMarker.setPosition(currentLatLng);
                    }
                }

                map = fragment.googleMap;
                if (map != null && (projection = map.getProjection()) != null
                        && (visibleRegion = projection.getVisibleRegion()) != null) {
                    // The far-left and near-right corners of the visible region bound the
                    // on-screen check below.
                    farLeft = visibleRegion.farLeft;
                } else {
                    farLeft = null;
                }

                map = fragment.googleMap;
                if (map != null && (projection = map.getProjection()) != null
                        && (visibleRegion = projection.getVisibleRegion()) != null) {
                    nearRight = visibleRegion.nearRight;
                } else {
                    nearRight = null;
                }

                // The check uses MainActivity.lastLocation, not the observed point.
                lastLocation = MainActivity.lastLocation;
                boolean inView;
                // In view means a latitude below farLeft and above nearRight, with a longitude
                // between them. For example, far-left (10, 20) and near-right (5, 30) contain the
                // point (8, 25).
                if (farLeft != null && nearRight != null && lastLocation != null && lastLocation.getLatitude() < farLeft.latitude

                        && lastLocation.getLongitude() > farLeft.longitude

                        && lastLocation.getLatitude() > nearRight.latitude
                        && lastLocation.getLongitude() < nearRight.longitude)
                    inView = true;
                else {
                    inView = false;
                }

                // The camera follows only while the last location is on screen.
                if (inView) {
                    map = fragment.googleMap;
                    if (map != null) {
                        map.animateCamera(CameraUpdateFactory.newLatLng(currentLatLng), 200, null);
                    }
                }
            }

            // Lines are drawn only while the timer is RUNNING.
            if (fragment.getHomeModel().timerState.getValue() == HomeModel.TimerState.RUNNING) {
                if (fragment.getHomeModel().resumed) {
                    // The resumed flag is consumed once, even when too few points exist to draw.
                    fragment.getHomeModel().resumed = false;
                    // Needs at least two points to bridge the gap left by the pause.
                    if (size > 1) {
                        map = fragment.googleMap;
                        PolylineOptions polylineOptions;
                        Polyline segment;
                        if (map != null) {
                            polylineOptions = fragment.currentPolylineOp;
                            if (polylineOptions == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("currentPolylineOp");
                                throw null;
                            }

                            segment = map.addPolyline(polylineOptions);
                            if (segment != null) {
                                segment.setPattern(fragment.dashPattern);
                                // The dashed segment joins the last two points; for size 5 that is
                                // subList(3, 5).
                                segment.setPoints(routeState.getLatLngList().subList(Math.max(0, size - 2), size));
                                fragment.polylines.add(segment);
                            }
                        }

                        map = fragment.googleMap;
                        if (map != null) {
                            polylineOptions = fragment.currentPolylineOp;
                            if (polylineOptions == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("currentPolylineOp");
                                throw null;
                            }

                            segment = map.addPolyline(polylineOptions);
                            if (segment != null) {
                                // A new solid polyline starts at the current point and becomes the
                                // one later points extend.
                                segment.setPoints(CollectionsKt.mutableListOf(currentLatLng));
                                segment.setPattern(null);
                                fragment.polylines.add(segment);
                                polyline = segment;
                            }
                        }

                        // Set to null when no map exists, which stops the extension branch below
                        // until the next resume.
                        fragment.currentPolyline = polyline;
                    }
                } else {
                    Polyline current = fragment.currentPolyline;
                    if (current != null) {
                        // getPoints returns a snapshot, so the point is added to the list and
                        // written back with setPoints.
                        List<LatLng> points = current.getPoints();
                        points.add(currentLatLng);
                        current.setPoints(points);
                    }
                }
            }
        }
    }
}
