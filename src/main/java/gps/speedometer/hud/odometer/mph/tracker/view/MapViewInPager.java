package gps.speedometer.hud.odometer.mph.tracker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.gms.maps.MapView;

/**
 * A map inside a pager: while a finger is on the map, the pager does not take the gesture.
 */
public class MapViewInPager extends MapView {
    public MapViewInPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Asked on every event because the parent clears the flag at the down of each new gesture.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }
}
