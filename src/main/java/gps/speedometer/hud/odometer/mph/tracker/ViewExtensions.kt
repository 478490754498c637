package gps.speedometer.hud.odometer.mph.tracker

import android.content.res.Resources
import com.google.android.gms.maps.model.LatLng

/** Converts density-independent pixels into pixels of this screen. */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** The route's last point. */
fun ArrayList<LatLng>.lastPoint(): LatLng = this[size - 1]

/** The index of the route's last point. */
fun ArrayList<LatLng>.lastIndexOfPoints(): Int = size - 1
