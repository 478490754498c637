/*
 * Loads interstitial and native ads through the Google Mobile Ads SDK, moving along a chain of up
 * to three fallback ad unit ids. When a load fails, resolveFallbackUnitId picks the id after the
 * current one and the method calls itself with it, until the chain runs out. For interstitials the
 * shared AdUnitId load state moves between loading, loaded and failed, each ad event is forwarded
 * to the optional callback, and closing the ad can start a fresh load.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.lang.ref.WeakReference;

public class AdLoaderHelper {

    public static void loadInterstitialAd(final Context applicationContext,
            final AdUnitId unitAdmob,
            final String adUnitId,
            final String fallbackA,
            final String fallbackB,
            final String fallbackC,
            final boolean reloadOnClose,
            InterstitialCallback listener) {
        // Only a weak reference is captured by the listeners below, and each later use checks it
        // for null again before loading.
        final WeakReference<Context> contextRef = new WeakReference<>(applicationContext);
        // An empty id or a cleared context reports onFailed at once and leaves the load state as
        // it was.
        if (contextRef.get() == null || adUnitId.isEmpty()) {
            if (listener != null) listener.onFailed();
            return;
        }

        // Load state: 0 = loading, 1 = loaded, 2 = failed.
        unitAdmob.setLoadState(0);

        final InterstitialAd interstitialAd = new InterstitialAd(contextRef.get());

        // The callback gets the ad object before loading starts, so it already holds the instance
        // that a later onLoaded refers to.
        if (listener != null) {
            listener.onAdCreated(interstitialAd);
        }

        interstitialAd.setAdUnitId(adUnitId);
        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                super.onAdClosed();

                if (reloadOnClose) {
                    // The reload starts from the first non-empty fallback, not from adUnitId: with
                    // fallbackA empty and fallbackB set, the new load uses fallbackB.
                    String firstNonEmpty = firstNonEmpty(fallbackA, fallbackB, fallbackC);
                    if (contextRef.get() != null) {
                        loadInterstitialAd(contextRef.get().getApplicationContext(), unitAdmob, firstNonEmpty, fallbackA, fallbackB, fallbackC, reloadOnClose, listener);
                    }
                }
                // onClosed runs after the reload has begun, so the callback may already have
                // received onAdCreated, or onFailed, for the next ad.
                if (listener != null) listener.onClosed();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);

                // A primary id that equals none of the fallbacks resolves to an empty string, so
                // its failure goes straight to the failed state; the chain only advances A to B to
                // C.
                String fallback = resolveFallbackUnitId(adUnitId, fallbackA, fallbackB, fallbackC);

                if (!fallback.isEmpty() && contextRef.get() != null) {
                    loadInterstitialAd(contextRef.get().getApplicationContext(), unitAdmob, fallback, fallbackA, fallbackB, fallbackC, reloadOnClose, listener);
                } else {
                    // State 2 is set only when no fallback remains or the context is gone; each
                    // retry resets it to 0 first.
                    unitAdmob.setLoadState(2);
                    if (listener != null) listener.onFailed();
                }
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                if (listener != null) listener.onLeftApplication();
            }

            @Override
            public void onAdLoaded() {
                // The state is set to loaded before the callback runs, so code reacting to
                // onLoaded already sees 1.
                unitAdmob.setLoadState(1);
                super.onAdLoaded();
                if (listener != null) listener.onLoaded();
            }



            @Override
            public void onAdOpened() {
                super.onAdOpened();
                if (listener != null) listener.onOpened();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if (listener != null) listener.onClicked();
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    public static void loadNativeAd(final Context applicationContext,
                                    final String adUnitId,
                                    final String fallbackA,
                                    final String fallbackB,
                                    final String fallbackC,
                                    NativeAdOptions adOptions,
                                    int numberOfAds,
                                    NativeAdCallback adLoadListener) {
        final WeakReference<Context> contextRef = new WeakReference<>(applicationContext);
        // Unlike the interstitial path, an empty id or cleared context returns silently without
        // telling the callback.
        if (contextRef.get() == null || adUnitId.isEmpty()) {
            return;
        }

        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(contextRef.get(), adUnitId);
        adLoaderBuilder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                if (adLoadListener != null) {
                    // Called once for each native ad delivered, so with numberOfAds above one it
                    // may fire several times.
                    adLoadListener.onNativeAdLoaded(nativeAd);
                }
            }
        });

        adLoaderBuilder.withNativeAdOptions(adOptions);

        adLoaderBuilder.withAdListener(new AdListener() {

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);

                // Same fallback rule as for interstitials; when nothing is left the failure is
                // dropped and the callback hears nothing.
                String fallback = resolveFallbackUnitId(adUnitId, fallbackA, fallbackB, fallbackC);

                if (!fallback.isEmpty() && contextRef.get() != null) {
                    // Passes the referenced context itself, not its application context as the
                    // interstitial retry does.
                    loadNativeAd(contextRef.get(), fallback, fallbackA, fallbackB, fallbackC, adOptions, numberOfAds, adLoadListener);
                }
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }
        });

        adLoaderBuilder.build().loadAds(new AdRequest.Builder().build(), numberOfAds);
    }

    public static boolean debugEnabled = false;

    /**
     * Checks the three strings in order and returns the first that is not empty, or an empty
     * string if all are; a null argument throws NullPointerException.
     */
    public static String firstNonEmpty(String first, String second, String third) {
        if (!first.isEmpty()) {
            return first;
        } else if (!second.isEmpty()) {
            return second;
        } else if (!third.isEmpty()) {
            return third;
        } else {
            return "";
        }
    }

    /**
     * Pick the next id to try after the current one failed: the first non-empty fallback
     * after the one equal to currentId. Returns an empty string when currentId is empty,
     * is not one of the fallbacks, or no fallback is left.
     */
    public static String resolveFallbackUnitId(String currentId,
                                               String fallbackA,
                                               String fallbackB,
                                               String fallbackC) {
        if (currentId.isEmpty()) {
            return "";
        }
        // Matching runs A, then B, then C, so the earliest equal fallback decides. Example:
        // currentId equal to fallbackA, fallbackB empty, fallbackC set gives fallbackC.
        if (!fallbackA.isEmpty() && currentId.equals(fallbackA)) {
            return firstNonEmpty("", fallbackB, fallbackC);
        }
        if (!fallbackB.isEmpty() && currentId.equals(fallbackB)) {
            return firstNonEmpty("", "", fallbackC);
        }
        if (!fallbackC.isEmpty() && currentId.equals(fallbackC)) {
            return "";
        }
        return "";
    }
}
