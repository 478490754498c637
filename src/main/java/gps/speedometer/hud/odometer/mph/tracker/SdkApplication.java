/*
 * Application subclass that obtains a JSON configuration and hands it to NativeAdLoader. On create
 * it records the application context and, when a network is available, starts a remote config
 * fetch; every completion of that fetch calls loadOnlineConfig. That method takes the JSON from
 * remote config or, when that is null or empty, reads a bundled asset and XOR-decodes it. On a
 * background thread it stores the text in shared preferences, parses it into SdkConfig with Gson
 * and passes it to both NativeAdLoader load calls. configReady and listener decide how a
 * successful fetch gets activated.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class SdkApplication extends android.app.Application {

    /**
     * Static, so code without an instance can reach a Context; it holds the application context,
     * which lives as long as the process.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    public FetchCallback listener;
    /**
     * When true, a successful fetch is activated through listener; when false, fetchAndActivate is
     * used instead.
     */
    public boolean configReady = false;

    public final void loadOnlineConfig() {
        String json = null;
        String decoded = null;
        FirebaseRemoteConfig configClient = FirebaseRemoteConfig.getInstance();
        // Remote config is used when it yields a non-empty string; otherwise the asset fallback
        // below supplies the JSON.
        if (configClient != null) {
            json = FirebaseRemoteConfig.getInstance().getString(null);
        }
        if (json == null || "".equals(json)) {
            Context applicationContext = getApplicationContext();
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            InputStream inputStream = null;
            String content;
            try {
                inputStream = applicationContext.getAssets().open("");
                int indexRead;
                // The asset is copied into memory in 1024-byte chunks. read returns -1 at end of
                // stream, and a short final chunk is written with its actual length.
                while ((indexRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, indexRead);
                }
                content = outputStream.toString("UTF-8");
            } catch (FileNotFoundException e) {
                // A missing asset or a read failure leaves content empty, which skips decoding, so
                // json ends up null.
                content = "";
            } catch (IOException e) {
                e.printStackTrace();
                content = "";
            } finally {
                try {
                    // Closing a ByteArrayOutputStream has no effect, so the input stream close is
                    // the one that releases the asset.
                    outputStream.close();
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (content != null && !"".equals(content)) {
                try {
                    MessageDigest.getInstance("MD5");
                    // Only the XOR fallback below yields a decoded config
                    throw new NullPointerException();
                } catch (NoSuchAlgorithmException e) {
                    char[] chars = content.toCharArray();
                    char[] key = "".toCharArray();
                    int keyIndex = 0;
                    // Each character is XORed with the key character at the same position modulo
                    // the key length, and keyIndex wraps to 0 at the end so the key repeats. With
                    // a 3-character key, text positions 0 to 4 use key indexes 0, 1, 2, 0, 1. XOR
                    // is its own inverse, so the same loop both encodes and decodes.
                    for (int i = 0; i < chars.length; i++) {
                        chars[i] ^= key[keyIndex];
                        keyIndex++;
                        if (keyIndex == key.length) {
                            keyIndex = 0;
                        }
                    }
                    decoded = String.valueOf(chars);
                }
            }
            // When content was empty, decoded is still null and so json becomes null.
            json = decoded;
        }

        // The anonymous thread can only capture an effectively final local, hence the copy.
        final String jsonCopy = json;

        new Thread() {
            @Override
            public void run() {
                super.run();
                // This system property is process-wide, so it turns off HTTP keep-alive for every
                // connection in the app, not only this thread.
                System.setProperty("http.keepAlive", "false");
                try {
                    SharedPreferences sharedPreferences =
                            getApplicationContext().getSharedPreferences("sdk_preference_", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // The raw JSON is stored before parsing, so it is saved even if Gson fails;
                    // commit writes synchronously, off the main thread here.
                    editor.putString("WHOLE_ONLINE", jsonCopy);
                    editor.commit();

                    // A null json makes Gson return null, so both loaders then receive a null
                    // config.
                    SdkConfig config = new Gson().fromJson(jsonCopy, SdkConfig.class);
                    // The primary load runs at maximum thread priority and the secondary at normal
                    // priority. Any exception from storing, parsing or loading is caught and
                    // printed, ending the thread.
                    setPriority(Thread.MAX_PRIORITY);
                    NativeAdLoader.loadConfigPrimary(getApplicationContext(), config);
                    setPriority(Thread.NORM_PRIORITY);
                    NativeAdLoader.loadConfigSecondary(getApplicationContext(), config);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Only the first Application instance in the process sets appContext; later instances
        // leave it unchanged.
        if (appContext == null) {
            appContext = getApplicationContext();
        }

        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // With no active, available network the fetch is skipped and loadOnlineConfig never runs
        // on this start.
        if (networkInfo == null || !networkInfo.isAvailable()) {
            return;
        }
        fetchRemoteConfig();
    }

    public final void fetchRemoteConfig() {
        FirebaseRemoteConfig configClient = FirebaseRemoteConfig.getInstance();
        // fetch(0L) requests values with a zero minimum cache interval. The listener runs whether
        // the fetch succeeds or fails.
        configClient.fetch(0L).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    if (configReady) {
                        FetchCallback callback = listener;
                        if (callback != null) {
                            // listener is cast to ServiceCallbackStub, so any other FetchCallback
                            // subclass throws ClassCastException here.
                            ServiceCallbackStub appCallback = (ServiceCallbackStub) callback;
                            synchronized (appCallback.listener.lock) {
                                // Under the callback's lock, activation runs only while the stored
                                // boolean for prefKey is false (false when unset), and
                                // ActivateSuccessListener handles its success.
                                if (!NativeAdLoader.getBoolean(appCallback.service, appCallback.listener.prefKey, false)) {
                                    Task activateTask = FirebaseRemoteConfig.getInstance().activate();
                                    activateTask.addOnSuccessListener(new ActivateSuccessListener(appCallback, appCallback.service));
                                }
                            }
                        }
                    } else {
                        // Fetch with the stored minimum interval, then activate the fetched values
                        FirebaseRemoteConfig.getInstance().fetchAndActivate();
                    }
                }
                // Runs after every completed fetch, so a failed fetch still falls back to current
                // remote values or the bundled asset. fetchAndActivate above is asynchronous, so
                // the values read here may predate it.
                loadOnlineConfig();
            }
        });
    }

    public abstract static class FetchCallback {
    }
}
