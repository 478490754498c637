package gps.speedometer.hud.odometer.mph.tracker

import android.animation.TypeEvaluator
import com.google.android.gms.maps.model.LatLng

/**
 * Moves linearly from one point to the next as the route is animated.
 */
class LatLngEvaluator : TypeEvaluator<LatLng> {
    /**
     * Linear in degrees with no wrap: halfway from longitude 179 to -179 gives 0.
     */
    override fun evaluate(fraction: Float, startValue: LatLng, endValue: LatLng): LatLng = LatLng(
        startValue.latitude + (endValue.latitude - startValue.latitude) * fraction,
        startValue.longitude + (endValue.longitude - startValue.longitude) * fraction
    )
}
