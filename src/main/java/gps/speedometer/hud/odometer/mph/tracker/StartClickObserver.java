package gps.speedometer.hud.odometer.mph.tracker;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import gps.speedometer.hud.odometer.mph.tracker.location.LocationUpdatesService;
import kotlin.jvm.internal.Intrinsics;

/**
 * True from the start control begins tracking, and false unbinds the location service.
 */
public final class StartClickObserver implements Observer {
    public final MainActivity activity;

    @Override
    public final void onChanged(Object obj) {
        MainActivity activity = this.activity;
        // The value must be a non-null Boolean. The cast or the check below fails otherwise.
        Boolean bool = (Boolean) obj;
        MainActivity.Companion companion = MainActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String message = "onCreate: " + bool;
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            Analytics.logEvent("main_page_click", "start");
            if (activity.ensureLocationEnabled()) {
                // 是否已经运行
                Boolean running = activity.getHomeModel().timing.getValue();
                // timing must already hold a value here.
                Intrinsics.checkNotNull(running);
                if (!running.booleanValue()) {
                    Context applicationContext = activity.getApplicationContext();
                    String showCountKey = activity.showTimeKey;
                    SharedPreferences sharedPreferences = applicationContext.getSharedPreferences(applicationContext.getPackageName(), 0);
                    // A missing key counts as zero shows.
                    int showCount = sharedPreferences.contains(showCountKey) ? sharedPreferences.getInt(showCountKey, 0) : 0;
                    // 显示次数小于 2 时才触发
                    if (showCount < 2) {
                        Context applicationContext2 = activity.getApplicationContext();
                        String lastShowKey = activity.lastShowTimeKey;
                        SharedPreferences sharedPreferences2 = applicationContext2.getSharedPreferences(applicationContext2.getPackageName(), 0);
                        // With no stored time, lastShowTime is 0, so the day check passes.
                        long lastShowTime = sharedPreferences2.contains(lastShowKey) ? sharedPreferences2.getLong(lastShowKey, 0) : 0;
                        long currentTimeMillis = System.currentTimeMillis();
                        if (currentTimeMillis - lastShowTime > activity.oneDayMillis) {
                            activity.getHomeModel().showPrompt.setValue(true);
                            Context applicationContext3 = activity.getApplicationContext();
                            String countKey = activity.showTimeKey;
                            SharedPreferences.Editor edit = applicationContext3.getSharedPreferences(applicationContext3.getPackageName(), 0).edit();
                            // commit writes synchronously. Count and time are saved in two
                            // separate commits.
                            edit.putInt(countKey, (showCount + 1));
                            edit.commit();
                            Context applicationContext4 = activity.getApplicationContext();
                            String timeKey = activity.lastShowTimeKey;
                            SharedPreferences.Editor edit2 = applicationContext4.getSharedPreferences(applicationContext4.getPackageName(), 0).edit();
                            edit2.putLong(timeKey, currentTimeMillis);
                            edit2.commit();
                        }
                    }
                    Boolean stillRunning = activity.getHomeModel().timing.getValue();
                    Intrinsics.checkNotNull(stillRunning);
                    if (!stillRunning.booleanValue()) {
                        // 开始运行服务
                        Analytics.logEvent("main_page_click", "start_success");
                        // Flag 1 is Context.BIND_AUTO_CREATE. Whether the bind succeeded is kept
                        // in isServiceBound.
                        activity.isServiceBound = activity.bindService(new Intent(activity.getApplicationContext(), LocationUpdatesService.class), activity.serviceConnection, 1);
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
