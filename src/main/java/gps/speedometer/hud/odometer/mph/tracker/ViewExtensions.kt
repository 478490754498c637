package gps.speedometer.hud.odometer.mph.tracker

import android.content.res.Resources
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import com.google.android.gms.maps.model.LatLng

/** Converts density-independent pixels into pixels of this screen. */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** The route's last point. */
fun ArrayList<LatLng>.lastPoint(): LatLng = this[size - 1]

/** The index of the route's last point. */
fun ArrayList<LatLng>.lastIndexOfPoints(): Int = size - 1

/** Whether the touch falls on this view. */
fun View.isTouchInView(ev: MotionEvent?): Boolean {
    // A null event counts as outside.
    if (ev == null) return false
    val location = IntArray(2)
    getLocationOnScreen(location)
    // Raw screen coordinates against on-screen bounds: a 50×40 view at (100, 200) takes x 100–149
    // and y 200–239.
    return Rect(location[0], location[1], location[0] + width, location[1] + height).contains(ev.rawX.toInt(), ev.rawY.toInt())
}
