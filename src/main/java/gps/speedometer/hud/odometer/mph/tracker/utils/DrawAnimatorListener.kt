/*
 * Receives the route animation's lifecycle events from RouteDrawer. Only the end event does
 * anything.
 */
package gps.speedometer.hud.odometer.mph.tracker.utils

import android.animation.Animator
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MarkerOptions
import gps.speedometer.hud.odometer.mph.tracker.lastPoint

class DrawAnimatorListener(private val map: GoogleMap) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {
    }

    // When the route animation finishes, notify the listener and place the end marker
    override fun onAnimationEnd(animator: Animator) {
        RouteDrawer.onDrawCompletedListener?.onDrawCompleted()
        // Animator.cancel on a running animation also calls onAnimationEnd. The marker is stored
        // in RouteDrawer so drawRoute can remove it later.
        RouteDrawer.endMarker = map.addMarker(
            MarkerOptions()
                .position(RouteDrawer.latLngList.lastPoint())
                .icon(RouteDrawer.endIcon).anchor(0.5f, 0.5f)
        )
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

}
