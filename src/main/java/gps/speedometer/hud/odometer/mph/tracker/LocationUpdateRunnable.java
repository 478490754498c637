package gps.speedometer.hud.odometer.mph.tracker;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import gps.speedometer.hud.odometer.mph.tracker.bean.RouteState;
import gps.speedometer.hud.odometer.mph.tracker.homepage.HomeModel;

/**
 * One location fix, on the main thread: GPS is ready, and while a trip runs the fix joins its route
 * with the distance from the previous point, the speeds in the chosen unit and the route's bounds.
 */
public final class LocationUpdateRunnable implements Runnable {
    public final MainActivity activity;
    public final Location location;

    public LocationUpdateRunnable(MainActivity activity, Location location) {
        this.activity = activity;
        this.location = location;
    }

    @Override
    public final void run() {
        // A null fix changes nothing, not even GPS readiness.
        if (location == null) {
            return;
        }
        HomeModel model = activity.getHomeModel();
        // Only the first fix changes these values, so later fixes don't notify their observers
        // again.
        if (!Boolean.TRUE.equals(model.getGpsReady().getValue())) {
            model.getGpsReady().setValue(true);
            model.getLoading().setValue(false);
        }
        if (location.hasBearing()) {
            // A fix without a bearing keeps the previous heading.
            model.heading = location.getBearing();
        }
        // Readiness and heading update even with no trip running. The route changes only while the
        // timer is RUNNING.
        if (model.timerState.getValue() != HomeModel.TimerState.RUNNING) {
            return;
        }
        SpeedUnitSettings settings = SpeedUnitSettings.Companion.getInstance();
        RouteState route = model.getRoute();
        ArrayList<LatLng> points = route.getLatLngList();
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        // The first fix after a resume starts a new segment: the way covered while paused is not
        // counted, and its index closes the paused (dashed) segment that the pause entry opened.
        ArrayList<Integer> pauses = route.getPrList();
        // An odd count means a pause entry is waiting for its closing index. An even count,
        // including zero, means recording continues normally.
        boolean afterPause = pauses.size() % 2 == 1;
        if (afterPause) {
            pauses.add(points.size());
        } else if (!points.isEmpty()) {
            LatLng last = points.get(points.size() - 1);
            // The result goes into the model's shared buffer. Index 0 holds the distance in
            // metres.
            Location.distanceBetween(last.latitude, last.longitude, latLng.latitude, latLng.longitude, model.getPointBuffer());
            route.setDistanceMeter(route.getDistanceMeter() + model.getPointBuffer()[0]);
        }
        points.add(latLng);
        route.setLatLng(latLng);
        // The first point sets all four bounds. Later points only widen them.
        if (points.size() == 1) {
            route.setLeftLatLng(latLng);
            route.setTopLatLng(latLng);
            route.setRightLatLng(latLng);
            route.setBottomLatLng(latLng);
        } else {
            // Each bound keeps the whole point, but only its extreme coordinate is compared.
            if (latLng.longitude < route.getLeftLatLng().longitude) route.setLeftLatLng(latLng);
            if (latLng.longitude > route.getRightLatLng().longitude) route.setRightLatLng(latLng);
            if (latLng.latitude > route.getTopLatLng().latitude) route.setTopLatLng(latLng);
            if (latLng.latitude < route.getBottomLatLng().latitude) route.setBottomLatLng(latLng);
        }

        // A fix without a speed counts as 0 m/s.
        float speedMs = location.hasSpeed() ? location.getSpeed() : 0f;
        route.setCurrentSpeed(settings.speedInUnit(speedMs));
        if (speedMs > route.getMaxSpeedMs()) {
            route.setMaxSpeedMs(speedMs);
        }
        // Max and average are kept in m/s and converted on every fix, so the shown values always
        // follow the current unit.
        route.setMaxSpeed(settings.speedInUnit(route.getMaxSpeedMs()));
        long seconds = model.getElapsedTime() / 1000;
        // Elapsed time is cut to whole seconds. Example: 1500 m over 300000 ms gives 5 m/s. Under
        // 1000 ms gives 0 seconds, so the current speed stands in.
        route.setAvgSpeedMs(seconds > 0 ? route.getDistanceMeter() / seconds : speedMs);
        route.setAvgSpeed(settings.speedInUnit(route.getAvgSpeedMs()));
        route.setDistance(settings.distanceInUnit(route.getDistanceMeter()));
        // The same route object is set again, and LiveData still notifies observers. setValue must
        // run on the main thread.
        model.routeState.setValue(route);
    }
}
