/*
 * Keeps Lottie compositions in one shared least-recently-used cache keyed by string, limited to 20
 * entries.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;
import androidx.collection.LruCache;

import com.airbnb.lottie.LottieComposition;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class CompositionCache {
  public static final CompositionCache INSTANCE = new CompositionCache();

  /**
   * Each entry counts as one, so putting a 21st key evicts the one used longest ago.
   */
  public final LruCache<String, LottieComposition> cache = new LruCache<>(20);

  @VisibleForTesting
  public CompositionCache() {}

  public void put(@Nullable String cacheKey, LottieComposition composition) {
    // A null key means the composition is not cached; LruCache rejects null keys, so it is skipped
    // here.
    if (cacheKey == null) {
      return;
    }
    cache.put(cacheKey, composition);
  }
}
