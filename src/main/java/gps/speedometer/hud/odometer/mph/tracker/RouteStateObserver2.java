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
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Keeps map markers, the camera and route polylines in step with each route state.
 */
public final class RouteStateObserver2 implements Observer<RouteState> {
    public final MapFragment fragment;

    public RouteStateObserver2(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(RouteState t) {
        MapFragment throwx = this.fragment;
        RouteState rs = (RouteState) t;
        Intrinsics.checkNotNullParameter(throwx, "this$0");
        int size = rs.getLatLngList().size();
        LatLng currentLatLng;
        int dropLast;
        Location mlocation;


        // An empty point list changes nothing. Otherwise onRouteChanged runs before any map
        // update.
        if (size != 0) {
            Intrinsics.checkNotNullExpressionValue(rs, "it");
            throwx.onRouteChanged(rs);
            currentLatLng = rs.getLatLng();
            RouteState state = throwx.getHomeModel().routeState.getValue();
            ArrayList<LatLng> stateLatLngList;
            // The first point is detected from the model's current route state, not from t. A list
            // of exactly one point means the route just started.
            if (state != null && (stateLatLngList = state.getLatLngList()) != null && stateLatLngList.size() == 1) {
                dropLast = 1;
            } else {
                dropLast = 0;
            }

            Polyline polyline = null;
            GoogleMap mmap;
            Projection mp;
            LatLng far_latLfar_lat;
            VisibleRegion visibleRegion;
            LatLng lashLngnear_lat;

            // First point: zoom to level 15 over 200 ms, then replace any start marker with one
            // centred on the point.
            if (dropLast != 0) {
                mmap = throwx.googleMap;
                if (mmap != null) {
                    mmap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 15.0F), 200, (GoogleMap.CancelableCallback) null);
                }

                Marker startMarker = throwx.startMarker;
                if (startMarker != null) {
                    startMarker.remove();
                }

                GoogleMap startMap = throwx.googleMap;
                Marker marker;
                if (startMap != null) {
                    MarkerOptions options = (new MarkerOptions()).position(currentLatLng);
                    BitmapDescriptor startIcon = throwx.startIcon;
                    if (startIcon == null) {
                        // startIcon must be set before the first point arrives, or this throws.
                        Intrinsics.throwUninitializedPropertyAccessException("startIcon");
                        throw null;
                    }
                    marker = startMap.addMarker(options.icon(startIcon).anchor(0.5F, 0.5F));
                } else {
                    // Without a map the old marker is still removed and startMarker becomes null.
                    marker = null;
                }

                throwx.startMarker = marker;
            } else {
                Marker currentMarker;
                float f;
                // Later points: move the current marker, creating it on first use.
                currentMarker = throwx.currentMarker;
                if (currentMarker != null) {
                    currentMarker.setPosition(currentLatLng);
                } else {
                    mmap = throwx.googleMap;
                    if (mmap != null) {
                        // Rotation is heading minus camera bearing. Example: heading 90 with
                        // bearing 30 gives 60, so the icon keeps pointing along the heading on a
                        // rotated map.
                        f = throwx.getHomeModel().heading - mmap.getCameraPosition().bearing;
                        MarkerOptions options = (new MarkerOptions()).position(currentLatLng);
                        BitmapDescriptor currentIcon = throwx.currentIcon;
                        if (currentIcon == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("currentIcon");
                            throw null;
                        }

                        throwx.currentMarker = mmap.addMarker(options.icon(currentIcon).anchor(0.5F, 0.5F).rotation(f));
                    }
                }

                // Rotation and position are set again, even on a marker just created.
                mmap = throwx.googleMap;
                if (mmap != null) {
                    f = throwx.getHomeModel().heading - mmap.getCameraPosition().bearing;
                    currentMarker = throwx.currentMarker;
                    if (currentMarker != null) {
                        currentMarker.setRotation(f);
                    }

                    currentMarker = throwx.currentMarker;
                    if (currentMarker != null) {
                        currentMarker.setPosition(currentLatLng);
                    }
                }

                mmap = throwx.googleMap;
                // farLeft and nearRight are the opposite corners of the visible region and bound
                // the in-view test below.
                if (mmap != null && (mp = mmap.getProjection()) != null
                        && (visibleRegion = mp.getVisibleRegion()) != null) {
                    far_latLfar_lat = visibleRegion.farLeft;
                } else {
                    far_latLfar_lat = null;
                }

                mmap = throwx.googleMap;
                if (mmap != null && (mp = mmap.getProjection()) != null
                        && (visibleRegion = mp.getVisibleRegion()) != null) {
                    lashLngnear_lat = visibleRegion.nearRight;
                } else {
                    lashLngnear_lat = null;
                }

                Objects.requireNonNull(MainActivity.Companion);
                mlocation = MainActivity.lastLocation;
                boolean inView;
                // Uses MainActivity.lastLocation, not currentLatLng. The test is strict, and a
                // view spanning the 180th meridian never counts as in view.
                if (far_latLfar_lat != null && lashLngnear_lat != null && mlocation != null && mlocation.getLatitude() < far_latLfar_lat.latitude

                        && mlocation.getLongitude() > far_latLfar_lat.longitude

                        && mlocation.getLatitude() > lashLngnear_lat.latitude
                        && mlocation.getLongitude() < lashLngnear_lat.longitude)
                    inView = true;
                else {
                    inView = false;
                }

                // The camera follows only while the last location is on screen. Once it leaves,
                // the camera stays put.
                if (inView) {
                    mmap = throwx.googleMap;
                    if (mmap != null) {
                        mmap.animateCamera(CameraUpdateFactory.newLatLng(currentLatLng), 200, (GoogleMap.CancelableCallback) null);
                    }
                }
            }

            // Polylines change only while the timer is running.
            if (throwx.getHomeModel().timerState.getValue() == HomeModel.TimerState.RUNNING) {
                // resumed is cleared so this branch runs once per resume. With a single point
                // nothing is drawn, yet the flag is still cleared.
                if (throwx.getHomeModel().resumed) {
                    HomeModel mmodel = throwx.getHomeModel();
                    mmodel.resumed = false;
                    if (size > 1) {
                        mmap = throwx.googleMap;
                        PolylineOptions polylineOptions;
                        Polyline segment;
                        if (mmap != null) {
                            polylineOptions = throwx.currentPolylineOp;
                            if (polylineOptions == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("currentPolylineOp");
                                throw null;
                            }

                            segment = mmap.addPolyline(polylineOptions);
                            if (segment != null) {
                                segment.setPattern(throwx.dashPattern);
                                // Dashed segment over the last two points. Example: size 5 gives
                                // subList(3, 5).
                                segment.setPoints(rs.getLatLngList().subList(Math.max(0, size - 2), size));
                                throwx.polylines.add(segment);
                            }
                        }

                        mmap = throwx.googleMap;
                        if (mmap != null) {
                            polylineOptions = throwx.currentPolylineOp;
                            if (polylineOptions == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("currentPolylineOp");
                                throw null;
                            }

                            segment = mmap.addPolyline(polylineOptions);
                            if (segment != null) {
                                segment.setPoints(CollectionsKt.mutableListOf(currentLatLng));
                                // A null pattern draws a solid line. The new polyline starts at
                                // the current point.
                                segment.setPattern((List) null);
                                throwx.polylines.add(segment);
                                polyline = segment;
                            }
                        }

                        // Becomes null if the map or the segment is missing, and later points are
                        // then not appended.
                        throwx.currentPolyline = polyline;
                    }
                } else {
                    Polyline current = throwx.currentPolyline;
                    if (current != null) {
                        // The point only reaches the map once the list is passed back through
                        // setPoints.
                        List<LatLng> points = current.getPoints();
                        points.add(currentLatLng);
                        current.setPoints(points);
                    }
                }
            }
        }
    }
}
