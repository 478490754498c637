/*
 * Handles the start/stop value posted to an observer: true starts location tracking, false unbinds
 * the location service. Starting needs location to be enabled and timing to be false. It may first
 * show a prompt, limited through shared preferences to two showings at least oneDayMillis apart,
 * then binds LocationUpdatesService with auto create. Each refused start is logged as start_fail.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import gps.speedometer.hud.odometer.mph.tracker.location.LocationUpdatesService;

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
                    // A missing count reads as 0, as does the last show time below, so the first
                    // start always reaches the time check.
                    int showCount = sharedPreferences.contains(showCountKey) ? sharedPreferences.getInt(showCountKey, 0) : 0;
                    // 显示次数小于 2 时才触发
                    if (showCount < 2) {
                        String lastShowKey = activity.lastShowTimeKey;
                        long lastShowTime = sharedPreferences.contains(lastShowKey) ? sharedPreferences.getLong(lastShowKey, 0) : 0;
                        long currentTimeMillis = System.currentTimeMillis();
                        // The comparison is strictly greater: with lastShowTime 1,000 and now
                        // exactly 1,000 plus oneDayMillis, the prompt is not shown.
                        if (currentTimeMillis - lastShowTime > activity.oneDayMillis) {
                            activity.getHomeModel().showPrompt.setValue(true);
                            // Count and time are committed as two separate synchronous edits.
                            sharedPreferences.edit().putInt(showCountKey, showCount + 1).commit();
                            sharedPreferences.edit().putLong(lastShowKey, currentTimeMillis).commit();
                        }
                    }
                    // timing is read again; the service is bound only if it is still false,
                    // otherwise this returns without logging.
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
                // Reached when timing was already true.
                Analytics.logEvent("main_page_click", "start_fail");
                return;
            }
            // Reached when location is not enabled.
            Analytics.logEvent("main_page_click", "start_fail");
        } else {
            activity.unbindLocationService();
        }
    }

    public StartClickObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
