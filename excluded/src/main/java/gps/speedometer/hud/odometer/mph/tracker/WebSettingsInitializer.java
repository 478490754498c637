/*
 * Configures a WebSettings object for the given Context when call() runs, pointing app cache and
 * database storage at the app's own directories and turning on DOM storage and zoom. It returns
 * Boolean.TRUE once done, and as a Callable it can be run directly or handed to an executor.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.content.Context;
import android.webkit.WebSettings;

import java.util.concurrent.Callable;

public final class WebSettingsInitializer implements Callable {
    public final Context context;
    public final WebSettings settings;

    public WebSettingsInitializer(Context context, WebSettings webSettings) {
        this.context = context;
        this.settings = webSettings;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        WebSettings webView = this.settings;
        // App cache is set up only when a cache directory exists; the remaining settings apply
        // either way.
        if (context.getCacheDir() != null) {
            webView.setAppCachePath(context.getCacheDir().getAbsolutePath());
            webView.setAppCacheMaxSize(0L);
            webView.setAppCacheEnabled(true);
        }
        webView.setDatabasePath(context.getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath());
        webView.setDatabaseEnabled(true);
        webView.setDomStorageEnabled(true);
        // Zoom stays available by gesture while the on-screen zoom buttons are hidden.
        webView.setDisplayZoomControls(false);
        webView.setBuiltInZoomControls(true);
        webView.setSupportZoom(true);
        webView.setAllowContentAccess(false);
        return Boolean.TRUE;
    }
}
