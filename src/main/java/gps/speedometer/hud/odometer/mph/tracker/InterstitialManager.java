/*
 * Keeps a process-wide cache of interstitial ads keyed by ad unit, loads them through
 * AdLoaderHelper and shows a cached one when it is ready. loadAd stores a null placeholder for the
 * unit and replaces it when the ad arrives. Load outcomes go to the per-call listener. Open,
 * close, click and impression events go to the handler that showAd last stored in callback.
 * loadAdsWithRetry resets the shared retriesLeft budget, which loadAdsInOrder spends on each
 * restart after a failure. showAd falls back to unavailable-then-closed and starts a background
 * load.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.InterstitialAd;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class InterstitialManager {
  public static InterstitialManager instance;
  
  public LinkedHashMap<Class, List<AdUnitId>> adUnitsByType = new LinkedHashMap<>();
  
  public LinkedHashMap<Class, List<Class>> adClassesByType = new LinkedHashMap<>();
  
  /**
   * Both the number of passes loadAdsWithRetry starts and the value it resets retriesLeft to.
   */
  public int maxRetries = 3;

  /** Failed or cancelled loads that loadAdsInOrder may still start again. */
  public int retriesLeft;
  
  /**
   * Replaced by each showAd that actually shows an ad, so display events from any ad reach the
   * most recent handler.
   */
  public BaseFragmentHandler callback;
  
  /**
   * A null value means a load was started and has not delivered an ad. A failed load leaves that
   * null in place.
   */
  public ArrayMap<AdUnitId, InterstitialAd> loadedAds = new ArrayMap<>();
  
  public final void loadAd(Context context, final AdUnitId adUnit, final AdListener listener) {
    // Clearing the entry first makes isAdLoaded and showAd treat the unit as not ready until
    // onAdLoaded stores the new ad.
    synchronized (this) {
      if (this.loadedAds != null)
        this.loadedAds.put(adUnit, null); 
    }
    WeakReference<Context> weakReference = new WeakReference<>(context);
    // A null context returns here after the placeholder is stored, and the listener is never
    // called.
    if (weakReference.get() == null)
      return; 
    Context applicationContext = weakReference.get().getApplicationContext();
    // Wraps the caller's listener: load results are forwarded to it, while display events go to
    // the shared callback.
    AdListener adListener = new AdListener() {
        @Override
        public void onAdLoaded(InterstitialAd ad) {
          InterstitialManager interstitialManager = InterstitialManager.this;
          synchronized (interstitialManager) {
            if (interstitialManager.loadedAds != null)
              interstitialManager.loadedAds.put(adUnit, ad); 
          }
          if (listener != null)
            listener.onAdLoaded(ad); 
        }
        
        @Override
        public void onAdOpened() {
          if (InterstitialManager.this.callback != null)
            InterstitialManager.this.callback.onAdOpened(); 
        }
        
        @Override
        public void onAdClosed() {
          if (InterstitialManager.this.callback != null)
            InterstitialManager.this.callback.onAdClosed(); 
        }
        
        @Override
        public void onAdFailedToLoad() {
          if (listener != null)
            listener.onAdFailedToLoad(); 
        }
        
        @Override
        public void onAdClicked() {
          if (InterstitialManager.this.callback != null)
            InterstitialManager.this.callback.onAdClicked(); 
        }
        
        @Override
        public void onAdImpression() {
          if (InterstitialManager.this.callback != null)
            InterstitialManager.this.callback.onAdImpression(); 
        }
        
        @Override
        public void onAdLoadCancelled() {
          if (listener != null)
            listener.onAdLoadCancelled(); 
        }
      };
    WeakReference<Context> appReference = new WeakReference<>(applicationContext);
    if (appReference.get() == null) {
      // Reporting through the wrapper means the caller's listener still hears about the failure.
      adListener.onAdFailedToLoad();
    } else {
      String adId;
      String primaryId;
      String secondaryId;
      String baseId;
      Context loadContext;
      // test mode always loads the sample interstitial unit
      if (AdLoaderHelper.debugEnabled) {
        loadContext = appReference.get().getApplicationContext();
        primaryId = "";
        secondaryId = "";
        baseId = "ca-app-pub-3940256099942544/1033173712";
        adId = "ca-app-pub-3940256099942544/1033173712";
      } else {
        primaryId = adUnit.primaryId;
        secondaryId = adUnit.secondaryId;
        baseId = adUnit.baseId;
        // adId comes from AdLoaderHelper.firstNonEmpty over primary, secondary and base ids in
        // that order. All three are still passed on to the loader.
        adId = AdLoaderHelper.firstNonEmpty(primaryId, secondaryId, baseId);
        loadContext = appReference.get().getApplicationContext();
      }
      AdLoaderHelper.loadInterstitialAd(loadContext, adUnit, adId, primaryId, secondaryId, baseId, true, adListener);
    }
  }
  
  /**
   * Only the first unit with adType -1 is requested, because the loop breaks after it. A failed or
   * cancelled load starts again over the same list while the context is still reachable and
   * retries are left.
   */
  public final void loadAdsInOrder(Context context, final ArrayList<AdUnitId> adUnits) {
    final WeakReference<Context> weakReference = new WeakReference<>(context);
    if (weakReference.get() == null)
      return; 
    for (final AdUnitId adUnit : adUnits) {
      // Only units whose adType is -1 are eligible here.
      if (adUnit.adType == -1) {
        loadAd(weakReference.get(), adUnit, new AdListener() {
              @Override
              public void onAdLoaded(InterstitialAd ad) {
              }
              
              @Override
              public void onAdFailedToLoad() {
                // The post-decrement tests the old value: starting from 3, failures seen at 3, 2
                // and 1 restart, and the one at 0 stops and leaves -1. A lost context
                // short-circuits before the budget is touched.
                if (weakReference.get() != null && InterstitialManager.this.retriesLeft-- > 0)
                  InterstitialManager.this.loadAdsInOrder(weakReference.get(), adUnits); 
              }
              
              @Override
              public void onAdLoadCancelled() {
                if (weakReference.get() != null && InterstitialManager.this.retriesLeft-- > 0)
                  InterstitialManager.this.loadAdsInOrder(weakReference.get(), adUnits); 
              }
            });
        break;
      } 
    } 
  }
  
  /**
   * All maxRetries passes (3 by default) start back to back in this loop. None waits for the
   * previous pass to finish. Together they start failed loads again maxRetries times.
   */
  public final void loadAdsWithRetry(final Context context, final ArrayList<AdUnitId> adUnits) {
    WeakReference<Context> weakReference = new WeakReference<>(context);
    // Resetting before the passes makes every pass and every restart draw from one shared budget.
    this.retriesLeft = this.maxRetries;
    for (int i = 0; i < this.maxRetries; i++) {
      if (weakReference.get() != null)
        loadAdsInOrder(weakReference.get().getApplicationContext(), adUnits); 
    } 
  }
  
  public static InterstitialManager getInstance() {
    // Creates the shared instance on first use. The second null check inside the lock keeps two
    // threads that both saw null from each creating one.
    if (instance == null)
      synchronized (InterstitialManager.class) {
        if (instance == null)
          instance = new InterstitialManager(); 
      }  
    return instance;
  }
  
  public boolean isAdLoaded(AdUnitId adUnit) {
    // Same readiness test as showAd: a stored ad that reports loaded and a unit that does not need
    // a reload.
    return (this.loadedAds.get(adUnit) != null && this.loadedAds.get(adUnit).isLoaded() && !adUnit.needsReload());
  }
  
  public void loadAdIfNeeded(Context context, AdUnitId adUnit, @Nullable AdListener listener) {
    WeakReference<Context> weakReference = new WeakReference<>(context);
    if (weakReference.get() == null) {
      // With no context, only the listener learns of the failure. A null or non-loadable unit
      // below does nothing and never calls it.
      if (listener != null)
        listener.onAdFailedToLoad(); 
      return;
    } 
    // Loads whenever the unit is loadable, without checking loadedAds, so an already-loaded ad for
    // the unit is replaced by the placeholder.
    if (adUnit != null && adUnit.isLoadable())
      loadAd(weakReference.get(), adUnit, listener); 
  }
  
  public void showAd(Context context, AdUnitId adUnit, BaseFragmentHandler handler) {
    WeakReference<Context> weakReference = new WeakReference<>(context);
    if (weakReference.get() == null) {
      // Every path that shows nothing calls onAdUnavailable and then onAdClosed, so a caller that
      // continues on close goes on in all cases.
      handler.onAdUnavailable();
      handler.onAdClosed();
      return;
    } 
    if (adUnit == null) {
      handler.onAdUnavailable();
      handler.onAdClosed();
      return;
    } 
    InterstitialAd interstitialAd = this.loadedAds.get(adUnit);
    if (interstitialAd != null && interstitialAd.isLoaded() && !adUnit.needsReload()) {
      // The handler is stored before show so the open and impression events raised by showing
      // reach it.
      this.callback = handler;
      interstitialAd.show();
      return;
    } 
    // Starts a load with no listener for a later call, while this handler is told right away that
    // nothing is available.
    loadAdIfNeeded(weakReference.get().getApplicationContext(), adUnit, null);
    handler.onAdUnavailable();
    handler.onAdClosed();
  }
}
