/*
 * Keeps a native ad container's ad slot in step with its host lifecycle, using the container's tag
 * string as the key for every AdManager lookup. On resume, a container that passes the
 * subscription check has its slot rebound to the current view and may have its ad reused,
 * re-requested or reloaded; otherwise the container is hidden. On pause, the slot's ad is
 * suspended and the active index is reset. On destroy, the ad and the slot's bookkeeping are
 * released and the container is recycled. Each event also records its own tag state code: 1 on
 * resume, 2 on pause and 3 on destroy.
 */
package mobile.number.locator.adconfig;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import gps.speedometer.hud.odometer.mph.tracker.AdCallback;
import gps.speedometer.hud.odometer.mph.tracker.AdManager;
import gps.speedometer.hud.odometer.mph.tracker.AdSlot;
import gps.speedometer.hud.odometer.mph.tracker.AdUnit;
import gps.speedometer.hud.odometer.mph.tracker.BaseSlot;
import gps.speedometer.hud.odometer.mph.tracker.Checks;
import gps.speedometer.hud.odometer.mph.tracker.SubscriptionManager;
import gps.speedometer.hud.odometer.mph.tracker.ViewPool;
import gps.speedometer.hud.odometer.mph.tracker.ViewUtils;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * 小型原生广告容器的生命周期观察者：在 resume / pause / destroy 时同步广告位状态。
 */
public final class SmallNativeAdObserver implements DefaultLifecycleObserver {
    /**
     * The container whose tag keys this observer's slot; it is set once from the NativeAdView and
     * is never reassigned.
     */
    public final ViewGroup adContainer;

    public SmallNativeAdObserver(NativeAdView nativeAdView) {
        this.adContainer = nativeAdView;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {

        // The onCreate, onStart and onStop overrides only delegate to the interface defaults,
        // which do nothing.
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {

        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        Checks.checkNotNullParameter(lifecycleOwner, "owner");

        DefaultLifecycleObserver.super.onResume(lifecycleOwner);

        AdManager adManager = AdManager.INSTANCE;

        adManager.getClass();

        byte[] bytes = {127, 66, 20, -86, -13, -28, 1, 110, 17, 81, 5, -80, -16, -20, 37, 75, 85};
        byte[] mask = {49, 35, 96, -61, -123, -127, 64, 10};
        int i = 0;
        int k = 0;
        while (i < 17) {
            if (k >= 8) {
                k = 0;
            }
            bytes[i] ^= mask[k];
            i++;
            k++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset);

        ViewGroup adViewContainer = this.adContainer;

        // Slot handling runs only when isSubscribed() returns true; otherwise the container gets
        // visibility 8 (View.GONE) and no AdManager state is touched.
        if (SubscriptionManager.INSTANCE.isSubscribed()) {

            if (adViewContainer != null) {
                // An untagged container has no key, so resume leaves it alone.
                if (adViewContainer.getTag() != null) {

                    String str = adViewContainer.getTag().toString();

                    adManager.setTagState(str, 1);

                    // The view is bound and the state recorded before the config check, so this
                    // happens even when the config is disabled.
                    adManager.bindView(adViewContainer, str);

                    if (AdManager.getConfig().enabled) {

                        AdSlot slot = (AdSlot) adManager.peekSlot(str);

                        if (slot != null) {
                            // The weak reference points the slot at the container now on screen
                            // without keeping a destroyed view alive.
                            slot.viewRef = new WeakReference<>(adViewContainer);

                            // The slot is only changed when the tag its ad unit reports differs
                            // from this container's tag.
                            if (!str.equals(adManager.tagOf(slot.unit))) {
                                String str2 = adManager.tagOf(slot.unit);

                                AdManager.getConfig().getClass();

                                boolean reusable = false;

                                // The unit counts as reusable if it loaded less than timeoutMillis
                                // ago, or if its priority for this tag is 1 and canReuse agrees.
                                // For example, with a loadTime 10000 ms ago and a timeout of
                                // 30000, 10000 < 30000, so it is reusable.
                                if (System.currentTimeMillis() - slot.unit.loadTime < AdManager.getConfig().timeoutMillis
                                        || adManager.priorityOf(slot.unit, str) == 1 && adManager.canReuse(slot)) {

                                    reusable = true;
                                }

                                // When this tag's callback is not the active one, it is cancelled,
                                // so a stale callback does not fire for the rebound view.
                                if (adManager.getActiveCallback() != adManager.getCallback(str)) {
                                    AdCallback adCallback = (AdCallback) adManager.getCallback(str);

                                    adManager.cancelCallback(adCallback);

                                }

                                if (str.equals(str2)) {
                                    // Priority 0 for this tag ends the resume here, with the slot
                                    // left as it is.
                                    if (adManager.priorityOf(slot.unit, str) == 0) return;
                                    if (!reusable) {
                                        if (adManager.getCallback(str) != null && adManager.priorityOf(slot.unit, str) == 1) {
                                            byte[] bytes2 = {-58, -95, 68, 68, -35, 80, 4, 74, -88, -78, 85, 94, -34, 88, 32, 111,
                                                    -20, -32, 95, 67, -22, 81, 9, 65, -23, -92, 85, 73, -117, 71, 32, 91, -5,
                                                    -91};
                                            byte[] mask2 = {-120, -64, 48, 45, -85, 53, 69, 46};
                                            int j = 0;
                                            int m = 0;
                                            while (j < 34) {
                                                if (m >= 8) {
                                                    m = 0;
                                                }
                                                bytes2[j] ^= mask2[m];
                                                j++;
                                                m++;
                                            }
                                            Charset charset2 = StandardCharsets.UTF_8;
                                            new String(bytes2, charset2);

                                            AdUnit adUnit = slot.unit;

                                            // A new request is made only when the unit has no
                                            // entry in the loading map, which avoids a second
                                            // request for an ad that is already loading; the tag
                                            // is cleared first.
                                            if ((adManager.loading.get(adUnit) != null ? 1 : 0) == 0) {
                                                adManager.clearTag(str);

                                                adManager.requestAd(SubscriptionManager.INSTANCE.getContext(), slot, (AdCallback) adManager.getCallback(str));
                                            }
                                            NativeAd nativeAd = (NativeAd) adManager.loadNativeAd(slot.unit, str);

                                            // The callback registered for this tag is expected to
                                            // be an AdCallbacks.Binder; any other type fails this
                                            // cast.
                                            AdCallbacks.Binder binder = (AdCallbacks.Binder) ((AdCallback) adManager.getCallback(str));

                                            binder.getClass();

                                            // 如果有缓存的广告，绑定到容器中
                                            if (nativeAd != null) {
                                                binder.bindAd(nativeAd);
                                            }
                                            // After any cached ad is bound, the container goes
                                            // back to the view pool and its AdManager binding is
                                            // removed.
                                            ViewPool.INSTANCE.recycle(adViewContainer);
                                            adManager.unbindView(adViewContainer);
                                        }
                                        return;
                                    }
                                }
                                // The ad is suspended for this tag before it is reloaded. The
                                // reusable result goes into the reloading flag, and the slot is
                                // marked loaded before loadAd runs with the tag's callback.
                                adManager.suspendAd(slot.unit, str);
                                slot.reloading = reusable;
                                slot.loaded = true;
                                adManager.loadAd(SubscriptionManager.INSTANCE.getContext(), slot, (AdCallback) adManager.getCallback(str));
                            }
                        }
                    }
                }
            }
        } else if (adViewContainer != null) {
            adViewContainer.setVisibility(8);
        }
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {

        Checks.checkNotNullParameter(lifecycleOwner, "owner");

        DefaultLifecycleObserver.super.onPause(lifecycleOwner);

        AdManager adManager = AdManager.INSTANCE;

        adManager.getClass();

        byte[] bytes = {-41, -15, -27, 76, -64, -33, 121, -52, -71, -32, -16, 80, -59, -33, 121, -52};
        byte[] mask = {-103, -112, -111, 37, -74, -70, 56, -88};
        int i = 0;
        int k = 0;
        while (i < 16) {
            if (k >= 8) {
                k = 0;
            }
            bytes[i] ^= mask[k];
            i++;
            k++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset);

        ViewGroup adViewContainer = this.adContainer;

        if (adViewContainer != null) {
            if (adViewContainer.getTag() != null) {

                String str = adViewContainer.getTag().toString();

                // Pause uses peekSlot, while destroy uses findSlot to look up the slot for the
                // same tag.
                BaseSlot baseSlot = adManager.peekSlot(str);

                AdSlot slot = (AdSlot) baseSlot;
                // State 2 is recorded even when no slot exists for the tag.
                adManager.setTagState(str, 2);

                if (slot != null) {

                    if (AdManager.getConfig().enabled) {

                        HashMap<AdUnit, Boolean> hashMap = adManager.visibilityMap;

                        // The visibility entry is dropped only when it holds Boolean.FALSE; a TRUE
                        // entry and a missing key are left as they are.
                        if (hashMap.get(slot.unit) != null && Boolean.FALSE.equals(hashMap.get(slot.unit))) {
                            hashMap.remove(slot.unit);
                        }
                    }
                    adManager.suspendAd(slot.unit, str);
                    // Setting the index to -1 leaves no slot marked active while the owner is
                    // paused; destroy does the same.
                    adManager.activeIndex = -1;
                }
            }
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {

        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {

        Checks.checkNotNullParameter(owner, "owner");

        AdManager adManager = AdManager.INSTANCE;

        ViewGroup adViewContainer = this.adContainer;

        adManager.getClass();

        byte[] bytes = {-56, -11, 103, 68, -72, 21, 14, -14, -90, -16, 118, 94, -70, 2, 32, -17, -57, -16};
        byte[] mask = {-122, -108, 19, 45, -50, 112, 79, -106};
        int i = 0;
        int k = 0;
        while (i < 18) {
            if (k >= 8) {
                k = 0;
            }
            bytes[i] ^= mask[k];
            i++;
            k++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset);

        if (adViewContainer != null) {
            if (adViewContainer.getTag() != null) {

                String str = adViewContainer.getTag().toString();
                // The removal holds the AdManager monitor, so it is serialized with any other code
                // that synchronizes on the same singleton.
                synchronized (adManager) {
                    adManager.pendingTags.remove(str);
                }

                BaseSlot baseSlot = adManager.findSlot(str);

                AdSlot slot = (AdSlot) baseSlot;
                adManager.setTagState(str, 3);

                // The container is detached from its parent before the slot is torn down.
                ViewUtils.detach(adViewContainer);

                if (slot != null) {


                    // The native ad is fetched before clearTag runs, so the lookup by this tag
                    // still finds it.
                    NativeAd nativeAd = (NativeAd) adManager.loadNativeAd(slot.unit, str);
                    adManager.clearTag(str);

                    if (AdManager.getConfig().enabled) {
                        // With the config enabled, the ad is destroyed and the slot released and
                        // reset only when isUsable says the unit can no longer be used; a usable
                        // unit keeps its ad.
                        if (!adManager.isUsable(slot.unit)) {

                            if (nativeAd != null) {
                                nativeAd.destroy();
                            }

                            adManager.loadedAds.remove(slot.unit);
                            adManager.onAdRemoved(slot.unit);
                            adManager.releaseAd(slot.unit, str);
                            adManager.clearSlot(slot.unit, str);

                            adManager.resetAdSlot(slot.unit);
                        }
                    } else {
                        // With the config disabled, the ad is always removed, destroyed and
                        // released, but resetAdSlot is not called.
                        adManager.loadedAds.remove(slot.unit);
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        adManager.releaseAd(slot.unit, str);
                        adManager.clearSlot(slot.unit, str);
                    }
                    // notifyIdle runs on both branches, whether or not the ad was released.
                    adManager.notifyIdle(slot.unit);

                    Reference reference = slot.viewRef;

                    // The tags on the referenced views are cleared and the references dropped, so
                    // those views no longer map to this slot's key.
                    if (reference != null) {
                        ((ViewGroup) reference.get()).setTag(null);
                        slot.viewRef = null;
                    }
                    Reference reference2 = slot.parentRef;

                    if (reference2 != null) {
                        ((View) reference2.get()).setTag(null);
                        slot.parentRef = null;
                    }
                    adManager.removeTag(str);

                    adManager.activeIndex = -1;


                    // The container is recycled only when a slot was found; an unknown tag leaves
                    // it out of the pool.
                    ViewPool.INSTANCE.recycle(adViewContainer);
                }
            }
        }

        // The default super call comes after all cleanup and does nothing itself.
        DefaultLifecycleObserver.super.onDestroy(owner);
    }
}
