/*
 * Defines the Room table "history", where each row stores speeds, durations, distance, a date, a
 * list of LatLng points and four named LatLng corners. ListConverter and LatLngConverter turn the
 * list and LatLng fields into storable column values.
 */
package gps.speedometer.hud.odometer.mph.tracker.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.google.android.gms.maps.model.LatLng

import gps.speedometer.hud.odometer.mph.tracker.LatLngConverter
import gps.speedometer.hud.odometer.mph.tracker.ListConverter

/**
 * An id of 0 lets Room generate a new key on insert.
 */
@Entity(tableName = "history")
@TypeConverters(value = [ListConverter::class, LatLngConverter::class])
data class HistoryEntity(
    val avgSpeed: Float,
    val formatDuration: String,
    val duration: Long,
    val distance: Float,
    val maxSpeed: Float,
    val date: String,
    val latLngList: List<LatLng>,
    val leftLatLng: LatLng,
    val topLatLng: LatLng,
    val rightLatLng: LatLng,
    val bottomLatLng: LatLng,
    @PrimaryKey(autoGenerate = true) val id: Int = 0
)
