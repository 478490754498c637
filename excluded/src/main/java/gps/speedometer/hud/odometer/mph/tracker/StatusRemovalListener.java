/*
 * Listener attached to a pending result. On any completion Status, whatever its code, it removes
 * that result from the registry's pendingResults map.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Stops tracking the pending result in the registry once it has completed.
 */
public final class StatusRemovalListener implements ResultSource.StatusListener {
    public final PendingResultRegistry manager;
    public final BasePendingResult result;

    public StatusRemovalListener(PendingResultRegistry manager, BasePendingResult result) {
        this.manager = manager;
        this.result = result;
    }

    @Override
    public final void onComplete(Status status) {
        manager.pendingResults.remove(result);
    }
}
