package gps.speedometer.hud.odometer.mph.tracker

import androidx.room.TypeConverter
import com.google.android.gms.maps.model.LatLng

/**
 * Stores one point as a JSON string column.
 */
class LatLngConverter {
    @TypeConverter
    fun encode(latLng: LatLng): String = GsonHolder.gson.toJson(latLng)

    @TypeConverter
    fun decode(json: String): LatLng = GsonHolder.gson.fromJson(json, LatLng::class.java)
}
