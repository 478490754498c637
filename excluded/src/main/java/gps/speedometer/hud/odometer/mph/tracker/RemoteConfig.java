/*
 * Front end for remote configuration values kept in fetched, activated and default caches.
 * activate waits for both the fetched and activated containers and then hands them to
 * ActivationContinuation on the executor. fetch delegates to FetchHandler, using the handler's own
 * cache and executor. getString reads the activated configs first and then the defaults. When the
 * value comes from the activated configs, each registered listener is notified through the
 * ConfigStore executor.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfig {
    /**
     * Holds the installations API passed to the constructor.
     */
    public final InstallationsApi settingsManager;
    public final Executor executor;
    public final ConfigCache fetchedConfigs ;
    public final ConfigCache activatedConfigs;
    public final ConfigCache defaultConfigs;
    public final ConfigStore configStore;
    public final FetchHandler fetchHandler;
    @Nullable
    public final AnalyticsConnector analyticsConnector;

    public RemoteConfig(
            Context context,
            CoreApp firebaseApp,
            InstallationsApi firebaseInstallations,
            @Nullable
                    AnalyticsConnector analyticsConnector,
            Executor executor,
            ConfigCache fetchedConfigsCache,
            ConfigCache activatedConfigsCache,
            ConfigCache defaultConfigsCache,
            FetchHandler fetchHandler,
            ConfigStore configStore,
            ConfigSettings settings) {
        // Only the collaborators assigned below are kept; the context, app and settings arguments
        // are not stored.
        this.settingsManager = firebaseInstallations;
        this.analyticsConnector = analyticsConnector;
        this.executor = executor;
        this.fetchedConfigs = fetchedConfigsCache;
        this.activatedConfigs = activatedConfigsCache;
        this.defaultConfigs = defaultConfigsCache;
        this.fetchHandler = fetchHandler;
        this.configStore = configStore;
    }

    @VisibleForTesting
    public static List<Map<String, String>> jsonArrayToMaps(JSONArray jsonArray) throws JSONException {
        List<Map<String, String>> mapList = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); ++i) {
            Map<String, String> map = new HashMap<>();
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            Iterator<String> iter = jsonObject.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                // getString returns each value as a string, so non-string values come back in text
                // form.
                map.put(key, jsonObject.getString(key));
            }
            mapList.add(map);
        }
        return mapList;
    }

    /**
     * Waits for the fetched and activated configs, then continues with the activation step.
     */
    @NonNull
    public ResultTask<Boolean> activate() {
        // Both cache reads start before the wait, so they can load in parallel.
        final ResultTask<ConfigContainer> fetchedContainerTask = fetchedConfigs.get();
        final ResultTask<ConfigContainer> activatedContainerTask = activatedConfigs.get();

        // ActivationContinuation receives both original tasks so it can read their results after
        // the combined task finishes.
        return ParcelUtil.whenAllComplete(fetchedContainerTask, activatedContainerTask)
                .continueWithTask(executor, new ActivationContinuation(this, fetchedContainerTask, activatedContainerTask));
    }

    /**
     * Loads the fetched configs, then runs a fetch with the given interval.
     */
    @NonNull
    public ResultTask<Void> fetch(long minimumFetchIntervalInSeconds) {
        FetchHandler handler = this.fetchHandler;
        // Loads the fetched cache first; FetchContinuation then applies the minimum interval on
        // the handler's executor.
        return handler.fetchedCache.get()
                .continueWithTask(handler.executor, new FetchContinuation(handler, minimumFetchIntervalInSeconds))
                .onSuccessTask(VoidResultMapper.INSTANCE);
    }

    /**
     * Gets the string value for the given key.
     *
     * @return value corresponding to the given key, or empty string if it's not been configured.
     */
    @NonNull
    public String getString(@NonNull String key) {
        // Lookup order is activated configs, then defaults, then the empty string.
        String stringValue = null;
        ConfigContainer activeContainer = ConfigStore.getContainer(configStore.activatedCache);
        if (activeContainer != null) {
            try {
                // A missing key throws JSONException, which is swallowed and leaves stringValue
                // null.
                stringValue = activeContainer.configs.getString(key);
            } catch (JSONException ignored) {
            }
        }
        if (stringValue != null) {
            // The container is read again before the listeners are notified.
            activeContainer = ConfigStore.getContainer(configStore.activatedCache);
            if (activeContainer != null) {
                // Holds the listeners' monitor while iterating, so the collection is not walked
                // while it is being changed under the same lock.
                synchronized (configStore.listeners) {
                    for (TwoArgCallback<String, ConfigContainer> listener : configStore.listeners) {
                        // Each listener gets its own ListenerNotification with the key and the
                        // active container, run on the store's executor.
                        configStore.executor.execute(
                                new ListenerNotification(listener, key, activeContainer));
                    }
                }
            }
        } else {
            // Values found only in the defaults do not trigger listener notifications.
            ConfigContainer defaultContainer = ConfigStore.getContainer(configStore.defaultsCache);
            if (defaultContainer != null) {
                try {
                    stringValue = defaultContainer.configs.getString(key);
                } catch (JSONException ignored) {
                }
            }
            if (stringValue != null) {
                return stringValue;
            }
            String.format("No value of type '%s' exists for parameter key '%s'.", "String", key);
            // Returned when neither the activated nor the default configs hold the key.
            return "";
        }
        return stringValue;
    }

    @NonNull
    public static RemoteConfig getInstance() {
        CoreApp app = CoreApp.getInstance();
        // Checks that the app is not deleted before the registry lookup.
        app.checkNotDeleted();
        return app.components.get(RemoteConfigRegistry.class).getDefault();
    }
}
