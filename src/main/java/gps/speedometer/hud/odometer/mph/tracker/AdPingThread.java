/*
 * Runs on its own thread, builds one URL from the fixed base plus every map entry as a query
 * parameter, sends a single GET and disconnects. Failed requests and non-2xx responses end the
 * thread quietly, with nothing thrown or returned to the caller.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.net.Uri;


import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Set;

// Sends the given parameters as query arguments to the ads gen_204 ping endpoint.
public final class AdPingThread extends Thread {

    public final Map params;

    public AdPingThread(Map map) {
        this.params = map;
    }

    @Override
    public final void run() {
        String message;
        Uri.Builder buildUpon = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
        // Keys and values must be Strings, and because this cast is outside the try, a
        // ClassCastException here ends the thread.
        for (String str : (Set<String>) params.keySet()) {
            // Uri.Builder encodes each pair, so the key a with the value "b c" is appended as
            // a=b%20c after the existing id parameter.
            buildUpon.appendQueryParameter(str, (String) params.get(str));
        }
        String uri = buildUpon.build().toString();
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(uri).openConnection();
            try {
                int responseCode = httpURLConnection.getResponseCode();
                // A status outside 200 to 299 is not treated as an error, and the thread still
                // ends normally.
                if (responseCode < 200 || responseCode >= 300) {
                    String.valueOf(uri).length();
                }
            } finally {
                // Disconnecting in finally releases the connection even when reading the response
                // code throws.
                httpURLConnection.disconnect();
            }
            return;
        } catch (IndexOutOfBoundsException e) {
            message = e.getMessage();
        } catch (IOException | RuntimeException e) {
            message = e.getMessage();
        }
        String.valueOf(uri).length();
        String.valueOf(message).length();
    }
}
