package gps.speedometer.hud.odometer.mph.tracker;

import android.animation.Animator;
import android.animation.ValueAnimator;

import androidx.lifecycle.Observer;

import gps.speedometer.hud.odometer.mph.tracker.bean.RouteState;
import gps.speedometer.hud.odometer.mph.tracker.homepage.landscape.LandDigitalFragment;

/** Shows the route's speeds and distance, counting the current speed up or down over a second. */
public final class RouteStateObserver implements Observer {
    public final LandDigitalFragment fragment;

    public RouteStateObserver(LandDigitalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        RouteState route = (RouteState) obj;
        fragment.getBinding().tvAvgSpeed.setText(String.valueOf(route.getAvgSpeed()));
        fragment.getBinding().tvMaxSpeed.setText(String.valueOf(route.getMaxSpeed()));
        fragment.getBinding().tvDistance.setText(String.valueOf(route.getDistance()));
        fragment.getBinding().tvCurrentSpeed.setTextColor(SpeedUnitSettings.speedColor(route.getCurrentSpeed()));
        Animator running = fragment.getCurrentAnimator();
        if (running != null && running.isRunning()) {
            running.cancel();
        }
        ValueAnimator animator = ValueAnimator.ofInt(
                Integer.parseInt(fragment.getBinding().tvCurrentSpeed.getText().toString()), route.getCurrentSpeed());
        animator.setDuration(1000);
        animator.addUpdateListener(animation -> {
            if (!fragment.isAdded()) {
                animation.cancel();
                return;
            }
            fragment.getBinding().tvCurrentSpeed.setText(String.valueOf(animation.getAnimatedValue()));
        });
        fragment.setCurrentAnimator(animator);
        animator.start();
    }
}
