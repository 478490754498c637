/*
 * Holds one trip's live statistics: speeds, duration, distance, speed samples, visited
 * coordinates, four bounding points and a date string. The extension functions copy the state,
 * zero it in place, or turn it into a HistoryEntity for storage.
 */
package gps.speedometer.hud.odometer.mph.tracker.bean

import android.annotation.SuppressLint
import com.google.android.gms.maps.model.LatLng
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * The date default is formatted once, when the object is built, as MM/dd/yy in the device's
 * default time zone.
 */
@SuppressLint("SimpleDateFormat")
data class RouteState(
    var currentSpeed: Int = 0, //速度
    var latLng: LatLng = LatLng(0.0, 0.0),
    var avgSpeed: Int = 0,
    var maxSpeed: Int = 0,
    var avgSpeedMs: Float = 0F, //速度
    var maxSpeedMs: Float = 0F, //速度
    var duration: Long = 0L, //时长
    var formatDuration: String = "00:00:00", //格式化时长
    var distance: Float = 0F, //距离
    var distanceMeter: Float = 0F, //距离
    var prList: ArrayList<Int> = arrayListOf(), //速度
    var latLngList: ArrayList<LatLng> = arrayListOf(), //坐标列表
    var leftLatLng: LatLng = LatLng(500.0, -1.0),
    var topLatLng: LatLng = LatLng(-1.0, -500.0),
    var rightLatLng: LatLng = LatLng(-500.0, -1.0),
    var bottomLatLng: LatLng = LatLng(-1.0, 500.0),
    var date: String = SimpleDateFormat("MM/dd/yy").apply {
        timeZone = TimeZone.getDefault()
    }.format(Date())
)

/**
 * Shallow copy: prList and latLngList are the same list objects, so appending to one state's list
 * also changes the copy's.
 */
fun RouteState.copy(): RouteState {
    return RouteState(
        currentSpeed = currentSpeed, //速度
        latLng = latLng,
        avgSpeed = avgSpeed,
        maxSpeed = maxSpeed,
        avgSpeedMs = avgSpeedMs,
        maxSpeedMs = maxSpeedMs, //速度
        duration = duration, //时长
        formatDuration = formatDuration, //格式化时长
        distance = distance, //距离
        distanceMeter = distanceMeter, //距离
        prList = prList, //速度列表
        latLngList = latLngList,
        leftLatLng = leftLatLng,
        topLatLng = topLatLng,
        rightLatLng = rightLatLng,
        bottomLatLng = bottomLatLng,
        date = date
    )
}

/**
 * latLng and date are left as they are.
 */
fun RouteState.reset() {
    currentSpeed = 0 //速度
    avgSpeed = 0
    maxSpeed = 0
    avgSpeedMs = 0F //速度
    maxSpeedMs = 0F //速度
    duration = 0L //时长
    formatDuration = "00:00:00" //格式化时长
    distance = 0F //距离
    distanceMeter = 0F //距离
    // Fresh lists rather than clear(), so copies and entities made earlier keep their samples.
    prList = arrayListOf() //速度列表
    latLngList = arrayListOf()
    leftLatLng = LatLng(-1.0, -1.0)
    topLatLng = LatLng(-1.0, -1.0)
    rightLatLng = LatLng(-1.0, -1.0)
    bottomLatLng = LatLng(-1.0, -1.0)
}

@SuppressLint("SimpleDateFormat")
fun RouteState.toHistoryEntity(): HistoryEntity {
    // Stores the Float avgSpeedMs, maxSpeedMs and distanceMeter, not the Int speeds or distance,
    // and formats a new date when called instead of using the state's date.
    return HistoryEntity(
        avgSpeed = avgSpeedMs, //速度
        formatDuration = formatDuration, //时长
        duration = duration, //总时长
        distance = distanceMeter, //距离
        maxSpeed = maxSpeedMs, //最大速度
        date = SimpleDateFormat("MM/dd/yy").apply {
            timeZone = TimeZone.getDefault()
        }.format(Date()), //日期
        latLngList = latLngList, //坐标列表
        leftLatLng = leftLatLng,
        topLatLng = topLatLng,
        rightLatLng = rightLatLng,
        bottomLatLng = bottomLatLng
    )
}
