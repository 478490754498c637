package gps.speedometer.hud.odometer.mph.tracker;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import gps.speedometer.hud.odometer.mph.tracker.location.LocationUpdatesService;

/**
 * True from the start control begins tracking, and false unbinds the location service.
 */
public final class StartClickObserver implements Observer {
    public final MainActivity activity;

    @Override
    public final void onChanged(Object obj) {
        // The value must be a non-null Boolean. The cast or the unboxing below fails otherwise.
        Boolean start = (Boolean) obj;
        if (start) {
            Analytics.logEvent("main_page_click", "start");
            if (activity.ensureLocationEnabled()) {
                // 是否已经运行
                Boolean running = activity.getHomeModel().timing.getValue();
                // timing must already hold a value here.
                if (!running) {
                    Context applicationContext = activity.getApplicationContext();
                    String showCountKey = activity.showTimeKey;
                    SharedPreferences sharedPreferences = applicationContext.getSharedPreferences(applicationContext.getPackageName(), Context.MODE_PRIVATE);
                    // A missing key counts as zero shows.
                    int showCount = sharedPreferences.contains(showCountKey) ? sharedPreferences.getInt(showCountKey, 0) : 0;
                    // 显示次数小于 2 时才触发
                    if (showCount < 2) {
                        Context applicationContext2 = activity.getApplicationContext();
                        String lastShowKey = activity.lastShowTimeKey;
                        SharedPreferences sharedPreferences2 = applicationContext2.getSharedPreferences(applicationContext2.getPackageName(), Context.MODE_PRIVATE);
                        // With no stored time, lastShowTime is 0, so the day check passes.
                        long lastShowTime = sharedPreferences2.contains(lastShowKey) ? sharedPreferences2.getLong(lastShowKey, 0) : 0;
                        long currentTimeMillis = System.currentTimeMillis();
                        if (currentTimeMillis - lastShowTime > activity.oneDayMillis) {
                            activity.getHomeModel().showPrompt.setValue(true);
                            Context applicationContext3 = activity.getApplicationContext();
                            String countKey = activity.showTimeKey;
                            SharedPreferences.Editor edit = applicationContext3.getSharedPreferences(applicationContext3.getPackageName(), Context.MODE_PRIVATE).edit();
                            // commit writes synchronously. Count and time are saved in two
                            // separate commits.
                            edit.putInt(countKey, (showCount + 1));
                            edit.commit();
                            Context applicationContext4 = activity.getApplicationContext();
                            String timeKey = activity.lastShowTimeKey;
                            SharedPreferences.Editor edit2 = applicationContext4.getSharedPreferences(applicationContext4.getPackageName(), Context.MODE_PRIVATE).edit();
                            edit2.putLong(timeKey, currentTimeMillis);
                            edit2.commit();
                        }
                    }
                    Boolean stillRunning = activity.getHomeModel().timing.getValue();
                    if (!stillRunning) {
                        // 开始运行服务
                        Analytics.logEvent("main_page_click", "start_success");
                        // Whether the bind succeeded is kept in isServiceBound.
                        activity.isServiceBound = activity.bindService(new Intent(activity.getApplicationContext(), LocationUpdatesService.class), activity.serviceConnection, Context.BIND_AUTO_CREATE);
                        return;
                    }
                    return;
                }
                // Pressing start while already running is logged as a failure.
                Analytics.logEvent("main_page_click", "start_fail");
                return;
            }
            Analytics.logEvent("main_page_click", "start_fail");
        } else {
            activity.unbindLocationService();
        }
    }

    public StartClickObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
