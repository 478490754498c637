/*
 * Opens HTTP connections with fixed settings and reads a connection's whole response body into
 * memory. openConnection runs on a worker thread and configures the connection without connecting
 * it, and readFully then pulls the body through the connection's input stream.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import androidx.annotation.WorkerThread;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class HttpDownloader extends HostComponent {
    public HttpDownloader(MeasurementHost host) {
        super(host);
    }

    @Override
    public final boolean allowsRetry() {
        return false;
    }

    @WorkerThread
    public final HttpURLConnection openConnection(URL url) throws IOException {
        URLConnection openConnection = url.openConnection();
        // A non-HTTP URL yields a connection of another type and falls through to the IOException.
        if (openConnection instanceof HttpURLConnection) {
            HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
            httpURLConnection.setDefaultUseCaches(false);
            // Timeouts are in milliseconds, 60 s to connect and 61 s between reads. Redirects are
            // not followed, so a 3xx response reaches the caller as it is.
            httpURLConnection.setConnectTimeout(60000);
            httpURLConnection.setReadTimeout(61000);
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setDoInput(true);
            return httpURLConnection;
        }
        throw new IOException("Failed to obtain HTTP connection");
    }

    public static byte[] readFully(HttpURLConnection httpURLConnection) throws IOException {
        InputStream inputStream = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            inputStream = httpURLConnection.getInputStream();
            byte[] bArr = new byte[1024];
            while (true) {
                int read = inputStream.read(bArr);
                // read returns -1 at end of stream, but a 0 also ends the loop and returns the
                // bytes gathered so far.
                if (read > 0) {
                    byteArrayOutputStream.write(bArr, 0, read);
                } else {
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    return byteArray;
                }
            }
        } finally {
            // The stream is closed even when reading throws, and it stays null if getInputStream
            // itself failed.
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }
}
