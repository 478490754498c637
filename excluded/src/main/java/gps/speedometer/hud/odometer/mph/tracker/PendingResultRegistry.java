/*
 * Tracks pending results and task sources in weakly keyed synchronized maps, and cancelAll reports
 * a Status to them. Pending results receive it through zab, and task sources receive a
 * StatusException.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingResultRegistry {
    /**
     * Weak keys let an entry vanish once its result is otherwise unreferenced. The Boolean marks
     * entries that are affected even when all is false.
     */
    public final Map<BasePendingResult<?>, Boolean> pendingResults = Collections.synchronizedMap(new WeakHashMap<>());
    public final Map<TaskSource<?>, Boolean> taskSources = Collections.synchronizedMap(new WeakHashMap<>());

    public final void cancelAll(boolean all, Status status) {
        Map pendingCopy;
        Map taskCopy;
        synchronized (this.pendingResults) {
            // Copying under the map's own lock gives a stable snapshot, so callbacks that add or
            // remove entries cannot disturb the loops below.
            pendingCopy = new HashMap(this.pendingResults);
        }
        synchronized (this.taskSources) {
            taskCopy = new HashMap(this.taskSources);
        }
        for (Map.Entry entry : (Set<Map.Entry>) pendingCopy.entrySet()) {
            if (all || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).zab(status);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) taskCopy.entrySet()) {
            if (all || ((Boolean) entry.getValue()).booleanValue()) {
                ((TaskSource) entry.getKey()).setException(new StatusException(status));
            }
        }
    }
}
