/*
 * Runs location tracking as an Android started and bound service that forwards GPS fixes to the
 * main activity while showing an ongoing foreground notification. onCreate builds the provider,
 * the callback, the request, a background handler thread and the notification channel. A bound
 * client gets the instance through LocalBinder, and requestLocationUpdates records the flag in
 * preferences, starts the service so onStartCommand posts the notification, and registers the
 * callback. Each result reaches onNewLocation, which drops the first fix after every start and
 * posts the rest to the activity's UI thread. Tapping the close view sends an intent back to
 * onStartCommand that removes updates, stops the timer if it is running and stops the service.
 */
package gps.speedometer.hud.odometer.mph.tracker.location;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.navigation.ActivityKt;
import androidx.navigation.NavController;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import gps.speedometer.hud.odometer.mph.tracker.LocationUpdatesPrefs;
import gps.speedometer.hud.odometer.mph.tracker.LocationProvider;
import gps.speedometer.hud.odometer.mph.tracker.LocationUpdateRunnable;
import gps.speedometer.hud.odometer.mph.tracker.MainActivity;
import gps.speedometer.hud.odometer.mph.tracker.OnLocationSuccessListener;
import gps.speedometer.hud.odometer.mph.tracker.R;
import gps.speedometer.hud.odometer.mph.tracker.homepage.HomeModel;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

public class LocationUpdatesService extends Service {
    public static final String TAG = LocationUpdatesService.class.getSimpleName();
    /**
     * The prefix only namespaces the extra key below, which this class both writes and reads.
     */
    private static final String PACKAGE_NAME = "com.google.android.gms.location.sample.locationupdatesforegroundservice";
    private static final String EXTRA_STARTED_FROM_NOTIFICATION = PACKAGE_NAME + ".started_from_notification";
    public final IBinder binder = new LocalBinder();
    public LocationRequest locationRequest;
    public LocationProvider locationProvider;
    public LocationCallback locationCallback;
    public Handler handler;
    public NotificationManager notificationManager;
    /**
     * Reset to true by every onStartCommand, so the first fix after each start is discarded.
     */
    public boolean skipFirstUpdate = true;
    /**
     * While null, fixes are dropped and the notification close path skips timer handling and
     * navigation.
     */
    public MainActivity activity;

    @Override
    public void onCreate() {
        locationProvider = new LocationProvider(this);
        locationCallback = new LocationCallback() {

            @Override
            public void onLocationResult(LocationResult locationResult) {
                // An empty batch passes null on; otherwise the newest fix, the last element, is
                // used, so a batch of 3 yields index 2.
                int size = locationResult.getLocations().size();
                Location location;
                if (size == 0) {
                    location = null;
                } else {
                    List<Location> locations = locationResult.getLocations();
                    location = locations.get(size - 1);
                }
                onNewLocation(location);
            }
        };
        createLocationRequest();
        try {
            // Without location permission this throws SecurityException, which is swallowed so
            // creation continues.
            locationProvider.getLastLocation().addOnSuccessListener(new OnLocationSuccessListener(this));
        } catch (SecurityException e) {
            // Without the permission there is no last location to keep.
        }
        // onDestroy clears this handler's pending messages and quits its looper, which ends the
        // thread.
        HandlerThread handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.app_name);
            // The id "channel_01" must match CHANNEL_ID in onStartCommand, or the notification has
            // no channel on API 26 and later.
            NotificationChannel notificationChannel = new NotificationChannel("channel_01", name, NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        handler.getLooper().quitSafely();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Set before branching, so a restart through requestLocationUpdates also skips its first
        // fix.
        skipFirstUpdate = true;
        boolean startedFromNotification = false;
        if (intent != null) {
            startedFromNotification = intent.getBooleanExtra(EXTRA_STARTED_FROM_NOTIFICATION,
                    false);
        }
        // True only for the intent built below for the close view; a null intent counts as a
        // normal start.
        if (startedFromNotification) {
            removeLocationUpdates();
            stopForeground(true);
            if (activity != null) {
                HomeModel.TimerState value = activity.getHomeModel().timerState.getValue();
                // Only a timer that is not STOP is stopped, after unbinding, and the static flag
                // plus navigation send the user to the route screen.
                if (value != HomeModel.TimerState.STOP) {
                    activity.unbindLocationService();
                    activity.getHomeModel().stop();
                    MainActivity.navigateToRoute = true;
                    NavController navController = ActivityKt.findNavController(activity, R.id.nav_host_fragment);
                    navController.navigate(R.id.to_route);
                }
            }
            stopSelf();
        } else {
            Intent closeIntent = new Intent(this, LocationUpdatesService.class);
            String CHANNEL_ID = "channel_01";

            closeIntent.putExtra(EXTRA_STARTED_FROM_NOTIFICATION, true);

            // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with request
            // code 0; FLAG_IMMUTABLE is added from API 23.
            int pendingFlags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pendingFlags |= PendingIntent.FLAG_IMMUTABLE;
            }

            // Both use request code 0, but one targets a service and the other an activity, so
            // they do not overwrite each other.
            PendingIntent closePendingIntent = PendingIntent.getService(this, 0, closeIntent, pendingFlags);
            PendingIntent openPendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), pendingFlags);

            RemoteViews notificationLayout = new RemoteViews(getPackageName(), R.layout.notification_location);
            notificationLayout.setOnClickPendingIntent(R.id.iv_close, closePendingIntent);
            notificationLayout.setOnClickPendingIntent(R.id.rl_notification, openPendingIntent);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
            // Below API 31, or on devices whose manufacturer string equals "xiaomi" ignoring case,
            // the launcher icon is used instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
                builder.setSmallIcon(R.mipmap.ic_launcher);
            } else {
                builder.setSmallIcon(R.mipmap.ic_notification12);
            }
            // The title embeds the current date and time, formatted in the device's default
            // locale.
            String title = getString(R.string.setting_share, DateFormat.getDateTimeInstance().format(new Date()));
            builder
                    .setContentTitle(title)
                    .setOngoing(true)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setContentIntent(openPendingIntent)
                    .setCustomContentView(notificationLayout);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setChannelId(CHANNEL_ID);
            }
            // A fixed id means each later start replaces the same notification instead of adding
            // one.
            startForeground(12345678, builder.build());
        }
        // The system will not recreate the service after killing it; updates resume only when
        // requested again.
        return START_NOT_STICKY;
    }

    private void saveLocationsRequested(boolean requesting) {
        LocationUpdatesPrefs.setRequestingLocationUpdates(this, requesting);
    }

    // 3 s interval, 1.5 s fastest interval, high accuracy priority (100)
    private void createLocationRequest() {
        locationRequest = LocationRequest.create();
        locationRequest.setInterval(3000L);
        locationRequest.setFastestInterval(1500L);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    public void requestLocationUpdates() {
        saveLocationsRequested(true);
        // The plain intent has no close extra, so onStartCommand takes the branch that posts the
        // foreground notification.
        startService(new Intent(getApplicationContext(), LocationUpdatesService.class));
        try {
            // Callbacks arrive on the calling thread's looper, so the caller needs one; if
            // permission is missing the saved flag is set back to false.
            locationProvider.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
        } catch (SecurityException e) {
            saveLocationsRequested(false);
        }
    }

    private void removeLocationUpdates() {
        try {
            // Success clears the saved flag and stops the service; a SecurityException leaves the
            // flag saved as true.
            locationProvider.removeLocationUpdates(locationCallback);
            saveLocationsRequested(false);
            stopSelf();
        } catch (SecurityException e) {
            saveLocationsRequested(true);
        }
    }

    private void onNewLocation(Location location) {
        if (skipFirstUpdate) {
            skipFirstUpdate = false;
            return;
        }
        if (activity != null) {
            // The static field is set before posting, so it already holds the fix when the
            // runnable runs on the UI thread.
            MainActivity.lastLocation = location;
            activity.runOnUiThread(new LocationUpdateRunnable(activity, location));
        }
    }

    /**
     * Hands in-process binders the service instance itself, so they can set the activity field and
     * call requestLocationUpdates directly.
     */
    public class LocalBinder extends Binder {
        public LocationUpdatesService getService() {
            return LocationUpdatesService.this;
        }
    }
}
