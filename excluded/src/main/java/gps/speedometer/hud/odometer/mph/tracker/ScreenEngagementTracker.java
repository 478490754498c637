/*
 * Measures how long a screen stays engaged and logs that time as an "_e" event, with the duration
 * under "_et" plus the current screen details. Both timestamps start at the clock's elapsed
 * realtime. recordEngagement measures from startTime, may swap that for the time since the last
 * tick, then resets startTime and reschedules the timeout task.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.os.Bundle;

import androidx.annotation.WorkerThread;

import com.google.android.gms.internal.measurement.zznj;
import com.google.android.gms.internal.measurement.zznk;

public final class ScreenEngagementTracker {
    public long lastTickTime;
    public long startTime;
    public final EngagementComponent owner;
    public final ScheduledTask timer;

    public ScreenEngagementTracker(EngagementComponent owner) {
        this.owner = owner;
        this.timer = new EngagementTimeoutTask(this, owner.host);
        this.lastTickTime = owner.host.clock.elapsedRealtime();
        this.startTime = this.lastTickTime;
    }

    @WorkerThread
    public final boolean recordEngagement(boolean force, boolean firstRun, long now) {
        this.owner.checkOnWorkerThread();
        this.owner.checkInitialized();
        // Wall-clock last-active time is skipped only when zznj.zzb() and ACTIVE_TIME_CHECK both
        // hold outside the main process.
        if (!zznj.zzb() || !this.owner.host.config.isEnabled(FeatureFlags.ACTIVE_TIME_CHECK) || this.owner.host.isMainProcess()) {
            this.owner.getPreferences().lastActiveTime.set(this.owner.host.clock.currentTimeMillis());
        }
        // For example, startTime 5000 and now 5600 give 600 ms, below the 1000 ms floor, so nothing
        // is sent unless force is set.
        long elapsed = now - this.startTime;
        if (!force) {
            if (elapsed < 1000) {
                this.owner.zzq().debug.log("Screen exposed for less than 1000 ms. Event not sent. time", elapsed);
                return false;
            }
        }
        // Past the first run with tracking on, the time since the last tick replaces the time
        // since startTime. tickElapsed reads the clock, while the other branch uses the passed-in
        // now.
        if (this.owner.host.config.isEnabled(FeatureFlags.ENGAGEMENT_TRACKING) && !firstRun) {
            if (!zznk.zzb() || !this.owner.host.config.isEnabled(FeatureFlags.SEPARATE_TICK_TIMING)) {
                elapsed = tickElapsed();
            } else {
                elapsed = now - this.lastTickTime;
                this.lastTickTime = now;
            }
        }
        this.owner.zzq().debug.log("Recording user engagement, ms", elapsed);
        Bundle bundle = new Bundle();
        bundle.putLong("_et", elapsed);
        ScreenUtils.putScreenInfo(this.owner.getScreenService().getCurrentScreen(!this.owner.host.config.isScreenTrackingDisabled()), bundle, true);
        if (this.owner.host.config.isEnabled(FeatureFlags.ENGAGEMENT_TRACKING) && !this.owner.host.config.isEnabled(FeatureFlags.SKIP_FR_EVENT) && firstRun) {
            bundle.putLong("_fr", 1);
        }
        // With SKIP_FR_EVENT on, a first-run call logs nothing but still resets startTime and the
        // timer.
        if (!this.owner.host.config.isEnabled(FeatureFlags.SKIP_FR_EVENT) || !firstRun) {
            this.owner.getEventLogger().logEvent("auto", "_e", bundle);
        }
        this.startTime = now;
        this.timer.cancel();
        // The timeout restarts at one hour (3,600,000 ms) after each recording.
        this.timer.schedule(3600000);
        return true;
    }

    @WorkerThread
    public final long tickElapsed() {
        long now = this.owner.host.clock.elapsedRealtime();
        long elapsed = now - this.lastTickTime;
        this.lastTickTime = now;
        return elapsed;
    }
}
