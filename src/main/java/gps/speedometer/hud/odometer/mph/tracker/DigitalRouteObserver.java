/*
 * Observer for the digital portrait page. It writes a RouteState's average speed, maximum speed
 * and distance straight away, colours the current speed, then counts the shown speed towards the
 * new value with countTo. countTo keeps its animator on the fragment, so each update cancels a
 * count still running and two animators never write the same text.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.animation.Animator;
import android.animation.ValueAnimator;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import gps.speedometer.hud.odometer.mph.tracker.base.NavigationFragment;
import gps.speedometer.hud.odometer.mph.tracker.bean.RouteState;
import gps.speedometer.hud.odometer.mph.tracker.homepage.portrait.DigitalFragment;

/** Shows the route's speeds and distance, counting the current speed up or down over a second. */
public final class DigitalRouteObserver implements Observer {
    public final DigitalFragment fragment;

    public DigitalRouteObserver(DigitalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        RouteState route = (RouteState) obj;
        fragment.getBinding().tvAvgSpeed.setText(String.valueOf(route.getAvgSpeed()));
        fragment.getBinding().tvMaxSpeed.setText(String.valueOf(route.getMaxSpeed()));
        fragment.getBinding().tvDistance.setText(String.valueOf(route.getDistance()));
        // The colour changes at once to match the final speed while the number is still counting
        // towards it.
        fragment.getBinding().tvCurrentSpeed.setTextColor(SpeedUnitSettings.speedColor(route.getCurrentSpeed()));
        countTo(fragment, fragment.getBinding().tvCurrentSpeed, route.getCurrentSpeed());
    }

    /** Counts speedView from the number it shows to speed over a second, stopping a count still running. */
    static void countTo(NavigationFragment fragment, TextView speedView, int speed) {
        Animator running = fragment.getCurrentAnimator();
        if (running != null && running.isRunning()) {
            running.cancel();
        }
        // The start value is parsed from the text on screen, so that text must be a plain integer;
        // empty or decimal text throws NumberFormatException. For example, going from 40 to 55
        // over 1000 ms steps through 40, 41 and so on up to 55.
        ValueAnimator animator = ValueAnimator.ofInt(Integer.parseInt(speedView.getText().toString()), speed);
        animator.setDuration(1000);
        animator.addUpdateListener(animation -> {
            // Once the fragment is detached, the animation cancels itself instead of writing to a
            // view that is gone.
            if (!fragment.isAdded()) {
                animation.cancel();
                return;
            }
            speedView.setText(String.valueOf(animation.getAnimatedValue()));
        });
        // Stored before start so the next update can find and cancel this count.
        fragment.setCurrentAnimator(animator);
        animator.start();
    }
}
