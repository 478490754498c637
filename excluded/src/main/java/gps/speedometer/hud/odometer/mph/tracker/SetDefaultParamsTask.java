/*
 * Merges a bundle of default event parameters into the stored preference value and hands the
 * result to the measurement manager. Nothing happens unless zznw.zzb() is true and the
 * DEFAULT_EVENT_PARAMETERS flag is enabled. Each entry is checked for type, name and value. The
 * merged bundle is then trimmed to the configured parameter limit, saved, and posted as a
 * ParamsTask with the current app metadata.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zznw;

import java.util.Iterator;
import java.util.Objects;
import java.util.TreeSet;

public final class SetDefaultParamsTask implements Runnable {

    public final AppContext owner;
    public final Bundle defaultParams;

    public SetDefaultParamsTask(AppContext owner, Bundle defaultParams) {
        this.owner = owner;
        this.defaultParams = defaultParams;
    }

    @Override
    public final void run() {
        final AppContext owner = this.owner;
        final Bundle defaultParams = this.defaultParams;
        Objects.requireNonNull(owner);
        if (zznw.zzb() && owner.app.config.isEnabled(FlagKeys.DEFAULT_EVENT_PARAMETERS)) {
            if (defaultParams == null) {
                // A null bundle wipes all stored defaults and returns before any ParamsTask is
                // posted.
                owner.getPrefs().defaultEventParameters.set(new Bundle());
                return;
            }
            // Merging starts from the stored bundle. New keys overlay old ones, and keys absent
            // from the input keep their stored values.
            Bundle merged = owner.getPrefs().defaultEventParameters.get();

            for (String str : defaultParams.keySet()) {
                Object obj = defaultParams.get(str);

                // Only null, String, Long and Double are accepted. An Integer value, for example,
                // gets only a warning and is not stored.
                boolean supported = obj == null || (obj instanceof String) || (obj instanceof Long) || (obj instanceof Double);
                if (!supported) {
                    owner.getValidator();
                    // Complex values also report error code 27 through the error callback, on top
                    // of the warning.
                    if (EventValidator.isComplexValue(obj)) {
                        owner.getValidator().reportError(owner.errorCallback, 27, null, null, 0);
                    }
                    owner.getLog().warn.log("Invalid default event parameter type. Name, value", str, obj);
                } else if (EventValidator.isInvalidName(str)) {
                    owner.getLog().warn.log("Invalid default event parameter name. Name", str);
                } else if (obj == null) {
                    merged.remove(str);
                } else if (owner.getValidator().isValidParameterValue("param", str, 100, obj)) {
                    owner.getValidator().putValue(merged, str, obj);
                }
            }
            owner.getValidator();
            int limit = owner.app.config.getMaxParameterCount();
            boolean tooMany;
            // Example: with a limit of 25 and 27 merged keys, the two keys that sort last are
            // removed. The loop iterates a sorted copy of the keys, so removing keys from merged
            // does not disturb the iteration.
            if (merged.size() > limit) {
                // keep the first parameters in key order, drop the rest
                Iterator it = new TreeSet(merged.keySet()).iterator();
                int count = 0;
                while (it.hasNext()) {
                    String key = (String) it.next();
                    count++;
                    if (count > limit) {
                        merged.remove(key);
                    }
                }
                tooMany = true;
            } else {
                tooMany = false;
            }
            if (tooMany) {
                owner.getValidator().reportError(owner.errorCallback, 26, null, null, 0);
                owner.getLog().warn.log("Too many default event parameters set. Discarding beyond event parameter limit");
            }
            // The bundle is saved after trimming, so the stored value never holds more keys than
            // the limit.
            owner.getPrefs().defaultEventParameters.set(merged);
            MeasurementManager manager = owner.getManager();
            // These checks run before the app metadata is read and the task is posted.
            manager.checkOnWorkerThread();
            manager.checkInitialized();
            AppMetadata metadata = manager.getAppMetadata(false);
            manager.post(new ParamsTask(manager, merged, metadata));
        }
    }
}
