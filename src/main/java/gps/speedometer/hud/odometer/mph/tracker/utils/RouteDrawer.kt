/*
 * Animates a recorded route on a GoogleMap. drawRoute fits the camera, adds a start marker and
 * grows a polyline from the first point, while an ObjectAnimator feeds interpolated points to
 * setRouteIncrease, which also moves a current marker. DrawAnimatorListener adds the end marker
 * and notifies onDrawCompletedListener when the animation ends, and endDraw jumps straight to the
 * finished state. All state lives in this singleton, so each drawRoute first removes the previous
 * line, markers and animation.
 */
package gps.speedometer.hud.odometer.mph.tracker.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.res.Resources
import android.graphics.Bitmap
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.Keep
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import gps.speedometer.hud.odometer.mph.tracker.LatLngEvaluator
import gps.speedometer.hud.odometer.mph.tracker.R
import gps.speedometer.hud.odometer.mph.tracker.bean.RouteState
import gps.speedometer.hud.odometer.mph.tracker.dpToPx
import gps.speedometer.hud.odometer.mph.tracker.lastIndexOfPoints
import gps.speedometer.hud.odometer.mph.tracker.lastPoint
import kotlin.math.max

@Keep
object RouteDrawer {
    private val TAG = "RouteDrawer"
    private const val SECOND_10 = 10 * 1000
    private const val SECOND_60 = 60 * 1000
    private const val MINUTE_10 = 10 * 60 * 1000
    private const val MINUTE_30 = 30 * 60 * 1000

    internal var endMarker: Marker? = null
    private var googleMap: GoogleMap? = null
    private var startMarker: Marker? = null
    private var currentMarker: Marker? = null
    /**
     * drawRoute replaces this with the route's list. endDraw, setRouteIncrease and
     * DrawAnimatorListener read its last point.
     */
    internal var latLngList: ArrayList<LatLng> = arrayListOf(LatLng(22.0, 22.0), LatLng(23.0, 23.0), LatLng(23.0, 24.0))
    var isHistory = false
    private var polyline: Polyline? = null

    private var animator: Animator? = null
    private var startIcon: BitmapDescriptor? = null
    private var currentIcon: BitmapDescriptor? = null
    internal var endIcon: BitmapDescriptor? = null

    internal var onDrawCompletedListener: DrawCompletedListener? = null

    var routeEnd: RouteState? = null

    var shareInfoBm: Bitmap? = null
    var shareMapBm: Bitmap? = null

    /**
     * If loading fails, the exception is swallowed and the affected icons stay null.
     */
    init {
        try {
            startIcon = BitmapDescriptorFactory.fromResource(R.mipmap.ic_route_start)
            currentIcon = BitmapDescriptorFactory.fromResource(R.mipmap.ic_route_current)
            endIcon = BitmapDescriptorFactory.fromResource(R.mipmap.ic_route_end)
        } catch (e: Exception) {
        }
    }

    fun setOnDrawCompletedListener(onDrawCompletedListener: DrawCompletedListener) {
        RouteDrawer.onDrawCompletedListener = onDrawCompletedListener
    }

    /**
     * Maps the route duration to an animation length; the thresholds are in milliseconds. Under 10
     * s gives half the duration, under 60 s gives 5 s, under 10 min gives 10 s, under 30 min gives
     * 15 s, and anything longer gives 20 s, with a floor of 1 s. For example, 1,500 halves to 750
     * and is raised to 1,000.
     */
    private fun getDuration(timeDiff: Int): Long {
        var duration = SECOND_10
        if (timeDiff < SECOND_10) {
            duration = timeDiff / 2
        } else if (timeDiff < SECOND_60) {
            duration = SECOND_10 / 2
        } else if (timeDiff < MINUTE_10) {
            duration = SECOND_10
        } else if (timeDiff < MINUTE_30) {
            duration = SECOND_10 + SECOND_10 / 2
        } else {
            duration = SECOND_10 + SECOND_10
        }
        return max(duration.toLong(), 1000)
    }


    fun drawRoute(googleMap: GoogleMap,  color: Int) {
        // Does nothing when routeEnd is null or its list is empty. Inside apply, latLngList means
        // routeEnd's list.
        routeEnd?.apply {
            if (latLngList?.size == 0) {
                return
            }
            polyline?.remove()
            // Cancelling a running animator makes its listener add an end marker. That is why the
            // cancel comes before endMarker is removed.
            animator?.cancel()
            currentMarker?.remove()
            currentMarker = null
            endMarker?.remove()
            startMarker?.remove()
            RouteDrawer.latLngList = routeEnd!!.latLngList!!
            // The camera fits the full screen width and 35% of the screen height, e.g. 840 px on a
            // 2,400 px screen.
            val height =
                (Resources.getSystem().displayMetrics.heightPixels * 0.35).toInt()
            val width = Resources.getSystem().displayMetrics.widthPixels
            // A single point gets start, current and end markers at that point and no animation.
            if (latLngList!!.size == 1) {
                //只有一个坐标点
                val builder = LatLngBounds.Builder()
                builder.include(latLngList!![0])
                googleMap.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        builder.build(), width, height,
                        dpToPx(40)
                    ),
                    300,
                    null
                )
                startMarker = googleMap.addMarker(
                    MarkerOptions().position(latLngList!![0]).icon(startIcon).anchor(
                        0.5f, 0.5f
                    )
                )
                currentMarker =
                    googleMap.addMarker(
                        MarkerOptions().position(latLngList!!.lastPoint()).icon(
                            currentIcon
                        ).anchor(
                            0.5f, 0.5f
                        )
                    )
                endMarker =
                    googleMap.addMarker(
                        MarkerOptions().position(latLngList!!.lastPoint()).icon(
                            endIcon
                        ).anchor(
                            0.5f, 0.5f
                        )
                    )
                return
            }
            // On each frame, the animator gets a LatLng from LatLngEvaluator and passes it to
            // setRouteIncrease.
            animator = ObjectAnimator.ofObject(
                this@RouteDrawer,
                "routeIncrease",
                LatLngEvaluator(),
                *latLngList!!.toTypedArray()
            )
            animator?.interpolator = AccelerateDecelerateInterpolator()
            animator?.duration = getDuration(routeEnd!!.duration.toInt())
            // The bounds use only five sampled points. If lastIndexOfPoints() returns 8, they are
            // indices 0, 4, 2, 6 and the last point, so bends between samples can fall outside the
            // view.
            val builder = LatLngBounds.Builder()
            builder.include(latLngList!![0])
            builder.include(latLngList!![latLngList!!.lastIndexOfPoints() / 2])
            builder.include(latLngList!![latLngList!!.lastIndexOfPoints() / 4])
            builder.include(latLngList!![latLngList!!.lastIndexOfPoints() * 3 / 4])
            builder.include(latLngList!!.lastPoint())
            googleMap.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    builder.build(), width, height,
                    dpToPx(40)
                ),
                300,
                null
            )
            // Stored so setRouteIncrease and endDraw can add the current marker later.
            RouteDrawer.googleMap = googleMap
            startMarker = googleMap.addMarker(
                MarkerOptions().position(latLngList!![0]).icon(startIcon).anchor(
                    0.5f, 0.5f
                )
            )
            // The line starts with only the first point and gains one vertex per frame.
            polyline = googleMap.addPolyline(
                PolylineOptions().add(latLngList!![0]).color(color)
                    .width(dpToPx(6).toFloat())
            )
            animator?.start()
            animator?.addListener(DrawAnimatorListener(googleMap))
        }
    }


    /**
     * Cancels the animation and shows the whole route: the polyline gets every point, and the
     * current marker sits on the last point, created if absent.
     */
    fun endDraw() {
        stopDraw()
        polyline?.points = latLngList
        if (currentMarker != null) {
            currentMarker?.position = latLngList.lastPoint()
        } else {
            currentMarker =
                googleMap?.addMarker(
                    MarkerOptions().position(latLngList.lastPoint()).icon(
                        currentIcon
                    ).anchor(
                        0.5f, 0.5f
                    )
                )
        }
    }

    fun setRouteIncrease(latLng: LatLng) {
        if (currentMarker != null) {
            currentMarker?.position = latLng
        } else {
            currentMarker =
                googleMap?.addMarker(
                    MarkerOptions().position(latLngList.lastPoint()).icon(
                        currentIcon
                    ).anchor(
                        0.5f, 0.5f
                    )
                )
        }
        // The points are read, extended and written back through the setter. Without a polyline,
        // nothing changes.
        val points = polyline?.points
        points?.add(latLng)
        polyline?.points = points ?: listOf()
    }

    fun stopDraw() {
        animator?.cancel()
    }

    interface DrawCompletedListener {
        fun onDrawCompleted()
    }
}
