package gps.speedometer.hud.odometer.mph.tracker

import androidx.room.TypeConverter
import com.google.android.gms.maps.model.LatLng

/**
 * Stores a route's point list as one JSON string column.
 */
class ListConverter {
    @TypeConverter
    fun encode(list: List<LatLng>): String = GsonHolder.gson.toJson(list)

    /**
     * The token supplies the full generic type List<LatLng>, which a plain class literal would
     * lose to erasure at runtime.
     */
    @TypeConverter
    fun decode(json: String): List<LatLng> = GsonHolder.gson.fromJson(json, LatLngListToken().type)
}
