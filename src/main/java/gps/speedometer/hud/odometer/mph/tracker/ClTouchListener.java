package gps.speedometer.hud.odometer.mph.tracker;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import gps.speedometer.hud.odometer.mph.tracker.homepage.landscape.LandHomePageFragment;

/** A touch anywhere on the page closes the spinner, and goes on to the views as usual. */
public final class ClTouchListener implements View.OnTouchListener {
    public final LandHomePageFragment fragment;

    public ClTouchListener(LandHomePageFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        fragment.hideSpinner();
        // Returning false leaves the touch unconsumed, so taps still reach the views underneath.
        return false;
    }
}
