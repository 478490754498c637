/*
 * Decides whether an installation auth token needs refreshing. getInstance lazily creates a shared
 * Clock and one shared checker. isExpired compares the token's issue time plus its lifetime
 * against the current time plus a one-hour margin.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class ExpirationChecker {

    /**
     * Refresh margin of 3600 seconds.
     */
    public static final long ONE_HOUR_SECONDS = TimeUnit.HOURS.toSeconds(1);
    // Accept only alphanum, underscore and hyphen.
    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public final Clock clock;

    public ExpirationChecker(Clock clock) {
        this.clock = clock;
    }

    public static ExpirationChecker instance = null;

    /**
     * Creates the Clock and the checker on first call and returns the same checker after that.
     */
    public static ExpirationChecker getInstance() {
        if (Clock.instance == null) {
            Clock.instance = new Clock();
        }
        Clock clock = Clock.instance;
        if (instance == null) {
            instance = new ExpirationChecker(clock);
        }
        return instance;
    }

    public long nowMillis() {
        // The clock is only null-checked; the time itself comes from System.currentTimeMillis.
        Objects.requireNonNull(clock);
        return System.currentTimeMillis();
    }

    public long nowSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(nowMillis());
    }

    /**
     * True when the token is missing or expires within the next hour.
     */
    public boolean isExpired(@NonNull InstallationEntry token) {
        // A missing or empty auth token always counts as expired.
        if (TextUtils.isEmpty(token.getAuthToken())) {
            return true;
        }
        long lifetime = token.getExpiresIn();
        long issueTime = token.getTokenCreationTime();
        // For example, a token issued at 1000 s with a lifetime of 3600 s expires at 4600. At now
        // = 1200, 1200 + 3600 = 4800 > 4600, so it is treated as expired.
        return (issueTime + lifetime) < (nowSeconds() + ONE_HOUR_SECONDS);
    }
}
