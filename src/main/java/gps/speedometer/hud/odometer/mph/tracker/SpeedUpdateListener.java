/*
 * Bound to one ValueAnimator on the landscape map page. Each frame writes the animated value into
 * the current-speed text. Once the fragment is no longer added, it cancels the animator instead.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.animation.ValueAnimator;

import gps.speedometer.hud.odometer.mph.tracker.homepage.landscape.LandMapFragment;

/** Shows each step of the current-speed animation; stops it once the page is gone. */
public final class SpeedUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final LandMapFragment fragment;
    public final ValueAnimator animator;

    public SpeedUpdateListener(LandMapFragment fragment, ValueAnimator animator) {
        this.fragment = fragment;
        this.animator = animator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // A removed fragment has no page to update; cancel stops further frames from reaching this
        // listener.
        if (!fragment.isAdded()) {
            animator.cancel();
            return;
        }
        // String.valueOf prints whatever type the animator yields, so a float animator shows
        // decimals such as "42.0".
        fragment.getBinding().tvCurrentSpeed.setText(String.valueOf(animation.getAnimatedValue()));
    }
}
