/*
 * Builds an HTTPS ad URL on a background thread and loads it into the loader's WebView on the UI
 * thread. doInBackground first waits up to one second for a value to store in the loader's h. It
 * then adds the query, pubId and each extra as query parameters, and optionally rewrites the Uri
 * through h. It returns the loader's base URL joined to the encoded query with '#'. onPostExecute
 * then loads that string.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.net.Uri;
import android.os.AsyncTask;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.zzl;
import com.google.android.gms.internal.ads.zzadb;
import com.google.android.gms.internal.ads.zzazk;
import com.google.android.gms.internal.ads.zzeh;
import com.google.android.gms.internal.ads.zzei;

import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class AdUrlLoadTask extends AsyncTask {

    public final zzl loader;

    public AdUrlLoadTask(zzl loader, TaskAccessMarker marker) {
        this.loader = loader;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        try {
            // On interrupt, failure or timeout the error is logged and h keeps its earlier value,
            // so the URL is still built.
            this.loader.h = this.loader.c.get(1000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            zzazk.zzd("", e);
        }
        zzl loader = this.loader;
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("https://").appendEncodedPath(zzadb.zzdcr.get());
        builder.appendQueryParameter("query", loader.e.d);
        builder.appendQueryParameter("pubId", loader.e.b);
        Map<String, String> extras = loader.e.c;
        for (String key : extras.keySet()) {
            builder.appendQueryParameter(key, extras.get(key));
        }
        Uri uri = builder.build();
        zzei adDataProcessor = loader.h;
        // With no h the plain Uri is used. If processing throws, the error is logged and the
        // unprocessed Uri is kept.
        if (adDataProcessor != null) {
            try {
                uri = adDataProcessor.zza(uri, loader.d);
            } catch (zzeh e) {
                zzazk.zzd("Unable to process ad data", e);
            }
        }
        String baseUrl = loader.z();
        String encodedQuery = uri.getEncodedQuery();
        // The query goes after '#', not '?': base "b" and query "q=1" give "b#q=1".
        return StringConcat.concat(StringConcat.lengthPlus(encodedQuery, StringConcat.lengthPlus(baseUrl, 1)), baseUrl, "#", encodedQuery);
    }

    @Override
    public final void onPostExecute(Object obj) {
        String str = (String) obj;
        WebView webView = this.loader.f;
        // Nothing is loaded if the WebView is gone or no URL was produced.
        if (webView != null && str != null) {
            webView.loadUrl(str);
        }
    }
}
