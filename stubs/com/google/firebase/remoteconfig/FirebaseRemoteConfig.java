// Stand-in for Firebase Remote Config (a config server that can't be reached here), with the members the app
// calls. It answers as a config server with no values set: fetches succeed with nothing new, activation
// changes nothing, and every key reads as the empty string. Tasks are the real play-services-tasks ones.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    private static FirebaseRemoteConfig instance;
    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** The server holds no values, so a fetch brings none. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        fetched.clear();
        return Tasks.forResult(null);
    }

    /** True when the fetched values differ from the active ones and were made active. */
    public Task<Boolean> activate() {
        boolean changed = !fetched.equals(active);
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(changed);
    }

    public Task<Boolean> fetchAndActivate() {
        return fetch(0L).onSuccessTask(unused -> activate());
    }

    public String getString(String key) {
        String value = active.get(key);
        return value == null ? DEFAULT_VALUE_FOR_STRING : value;
    }
}
