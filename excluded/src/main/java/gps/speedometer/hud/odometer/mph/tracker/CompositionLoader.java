/*
 * Loads a Lottie composition from a raw resource synchronously when called, so the work can run as
 * a Callable. If the view's cacheComposition flag is set, a key built from context and resource id
 * is passed; otherwise the key is null.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public class CompositionLoader implements Callable {

    public final LottieAnimationView view;
    public final int resId;

    public CompositionLoader(LottieAnimationView view, int resId) {
        this.view = view;
        this.resId = resId;
    }

    @Override
    public Object call() throws Exception {
        if (view.cacheComposition) {
            Context context = view.getContext();
            return LottieCompositionFactory.fromRawResSync(context, resId, LottieCompositionFactory.rawResCacheKey(context, resId));
        }
        return LottieCompositionFactory.fromRawResSync(view.getContext(), resId, null);
    }
}
