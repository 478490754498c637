package gps.speedometer.hud.odometer.mph.tracker;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import gps.speedometer.hud.odometer.mph.tracker.setting.SettingFragment;

/** A touch on the page closes the open list, and goes on to the views as usual. */
public final class FragmentTouchListener implements View.OnTouchListener {
    public final SettingFragment fragment;

    public FragmentTouchListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Both lists are hidden on any touch, whichever one was open.
        fragment.getBinding().rvUnit.setVisibility(View.GONE);
        fragment.getBinding().rvRange.setVisibility(View.GONE);
        // Returning false leaves the touch unconsumed, so the touched views still receive it.
        return false;
    }
}
