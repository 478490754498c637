/*
 * Callback that receives a BasePendingResult of any result type.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import com.google.android.gms.common.api.internal.BasePendingResult;

public interface ResultCallback2 {
	void onResult(BasePendingResult<?> result);
}
