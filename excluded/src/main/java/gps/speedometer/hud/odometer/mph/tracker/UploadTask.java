/*
 * Worker-thread Runnable that performs one HTTP request through an Uploader and reports the
 * outcome as a ResultEvent published via the uploader. It adds the given headers, then gzips and
 * posts the body when there is one. It then reads the status code, header fields and response
 * bytes. Each of the three outcomes (success, IOException, any other throwable) disconnects an
 * opened connection and publishes one event.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import androidx.annotation.WorkerThread;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

@WorkerThread
public final class UploadTask implements Runnable {
    public final Uploader uploader;
    public final URL url;
    public final byte[] body;
    public final NetworkResultCallback callback;
    public final String appId;
    public final Map<String, String> headers;

    public UploadTask(Uploader uploader, String str, URL url, byte[] bArr, Map map, NetworkResultCallback networkResultCallback) {
        this.uploader = uploader;
        // appId must be non-empty; the check runs before the remaining fields are set, so a bad id
        // fails construction.
        Preconditions.checkNotEmpty(str);
        this.url = url;
        this.body = bArr;
        this.callback = networkResultCallback;
        this.appId = str;
        this.headers = map;
    }

    @Override
    public final void run() {
        uploader.prepare();

        HttpURLConnection httpURLConnection = null;
        OutputStream outputStream = null;
        Map<String, List<String>> map = null;
        // If a failure comes before the response is read, responseCode stays 0 and map stays null,
        // and the failure event carries those values.
        int responseCode = 0;
        byte[] readResponse;

        try {
            httpURLConnection = uploader.openConnection(this.url);
            Map<String, String> map2 = this.headers;
            // A null header map is allowed and simply adds no request properties.
            if (map2 != null) {
                for (Map.Entry<String, String> entry : map2.entrySet()) {
                    httpURLConnection.addRequestProperty(entry.getKey(), entry.getValue());
                }
            }

            if (this.body != null) {
                byte[] gzip = this.uploader.getCodec().gzip(this.body);
                this.uploader.zzq().verbose.log("Uploading data. size", gzip.length);
                httpURLConnection.setDoOutput(true);
                httpURLConnection.addRequestProperty("Content-Encoding", "gzip");
                // Fixed-length mode uses the compressed size, so the request declares its exact
                // length and the body streams without being buffered by the connection.
                httpURLConnection.setFixedLengthStreamingMode(gzip.length);
                httpURLConnection.connect();
                outputStream = httpURLConnection.getOutputStream();
                outputStream.write(gzip);
                outputStream.close();
                // Clearing the reference after a successful close keeps the error handlers from
                // closing the stream a second time.
                outputStream = null;
            }
            responseCode = httpURLConnection.getResponseCode();
            map = httpURLConnection.getHeaderFields();
            readResponse = Uploader.readResponse(httpURLConnection);
        } catch (IOException e) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e2) {
                    this.uploader.zzq().error.log("Error closing HTTP compressed POST connection output stream. appId", LogSanitizer.sanitize(this.appId), e2);
                }
            }

            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }

            this.uploader.zzp().publish(new ResultEvent(this.appId, this.callback, responseCode, e, null, map, null));
            return;
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e3) {
                    this.uploader.zzq().error.log("Error closing HTTP compressed POST connection output stream. appId", LogSanitizer.sanitize(this.appId), e3);
                }
            }

            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }

            // Any other throwable is published with no exception or body attached, then rethrown
            // to the caller.
            this.uploader.zzp().publish(new ResultEvent(this.appId, this.callback, responseCode, null, null, map, null));
            throw th;
        }
        httpURLConnection.disconnect();
        // On success the event carries the status code, the response bytes and the header fields.
        this.uploader.zzp().publish(new ResultEvent(this.appId, this.callback, responseCode, null, readResponse, map, null));
    }
}
