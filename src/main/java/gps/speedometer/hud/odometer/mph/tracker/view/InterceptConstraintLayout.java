/*
 * Lets outside code claim touch gestures from this layout's children. onInterceptTouchEvent asks
 * the registered listener first. When the listener answers true, this layout intercepts, and the
 * rest of the gesture goes to its own onTouchEvent. Otherwise ConstraintLayout's default decides.
 */
package gps.speedometer.hud.odometer.mph.tracker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout whose listener may take a touch before the children see it.
 */
public class InterceptConstraintLayout extends ConstraintLayout {
    private InterceptTouchEventListener listener;

    public interface InterceptTouchEventListener {
        boolean onInterceptTouchEvent(MotionEvent ev);
    }

    public InterceptConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Passing null leaves only the default interception.
     */
    public void setInterceptTouchEvent(InterceptTouchEventListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (listener != null && listener.onInterceptTouchEvent(ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
