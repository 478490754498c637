// Stand-in for the Google Mobile Ads SDK (the ad service is not rebuilt here), with the members the app calls.
// The ad service's answer to a load: a placeholder ad, delivered on the main thread as the real service would.
// Every load succeeds; only a test's own call to failUnit makes the loads of that unit fail.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public final class AdService {
    private static final Set<String> failingUnits = new HashSet<>();
    private static final Handler main = new Handler(Looper.getMainLooper());

    private AdService() {
    }

    /** For tests only: loads of this unit id fail from now on. */
    public static synchronized void failUnit(String adUnitId) {
        failingUnits.add(adUnitId);
    }

    static synchronized boolean fails(String adUnitId) {
        return failingUnits.contains(adUnitId);
    }

    static void answer(Runnable answer) {
        main.post(answer);
    }
}
