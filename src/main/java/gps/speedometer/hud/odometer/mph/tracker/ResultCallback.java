package gps.speedometer.hud.odometer.mph.tracker;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Result;

/**
 * A callback that receives one non-null Result subtype through onResult.
 */
public interface ResultCallback<R extends Result> {

    void onResult(@NonNull R result);
}
