/*
 * Callback that receives an analytics event's origin, name, parameters and timestamp on a worker
 * thread.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.os.Bundle;

import androidx.annotation.WorkerThread;

public interface AnalyticsEventListener {
	@WorkerThread
	void onAnalyticsEvent(String origin, String name, Bundle params, long timestamp);
}
