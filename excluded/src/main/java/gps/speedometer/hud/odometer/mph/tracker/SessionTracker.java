/*
 * Stores a campaign URL and its save time in preferences and reports on the resulting session.
 * saveCampaignUrl builds the URL from a path and the bundle's entries as query parameters.
 * hasSession and isSessionExpired both read the saved time, and expiry also uses the
 * SESSION_TIMEOUT flag.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import java.util.Iterator;

public final class SessionTracker {
    public final ContextHolder host;

    public SessionTracker(ContextHolder host) {
        this.host = host;
    }

    @WorkerThread
    public final void saveCampaignUrl(String str, Bundle bundle)
    {
        // Must run on the scheduler's worker thread.
        this.host.getScheduler().checkOnWorkerThread();
        // With tracking disabled nothing is saved.
        if (this.host.isTrackingDisabled()) {
            return;
        }
        // An empty bundle produces no URL, so the saved URL and time stay as they were.
        if (bundle.isEmpty()) {
            str = null;
        } else {
            String path;
            if (TextUtils.isEmpty(str)) {
                // For example, an empty str with the bundle {utm_source=x} yields
                // "auto?utm_source=x".
                path = "auto";
            } else
                {
                    path = str;
                }
            Uri.Builder builder = new Uri.Builder();
            builder.path(path);
            Iterator iterator = bundle.keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                // Every bundle key becomes a query parameter, read with getString.
                builder.appendQueryParameter(key, bundle.getString(key));
            }
            str = builder.build().toString();
        }
        if (!TextUtils.isEmpty(str)) {
            this.host.getPreferences().campaignUrl.set(str);
            // The save time is what hasSession and isSessionExpired measure from.
            this.host.getPreferences().campaignTime.set(this.host.clock.currentTimeMillis());
        }
    }

    public final boolean isSessionExpired() {
        // Without a saved campaign time, the session is never reported as expired.
        if (!hasSession()) {
            return false;
        }
        // Expired when the milliseconds since the saved time exceed the timeout flag.
        return this.host.clock.currentTimeMillis() - this.host.getPreferences().campaignTime.get() > this.host.config.getLong(null, FlagKeys.SESSION_TIMEOUT);
    }

    public final boolean hasSession() {
        // Any positive saved time counts as a session; zero means none.
        return this.host.getPreferences().campaignTime.get() > 0L;
    }
}
