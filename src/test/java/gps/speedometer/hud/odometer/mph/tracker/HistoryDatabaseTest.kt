/*
 * Round-trips route states through an in-memory Room database. States built by route are converted
 * with toHistoryEntity and inserted through the history DAO. They are then read back by count, by
 * paged range, by the max-speed-and-distance query and by id.
 */
package gps.speedometer.hud.odometer.mph.tracker

import android.content.Context
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.google.android.gms.maps.model.LatLng
import gps.speedometer.hud.odometer.mph.tracker.bean.RouteState
import gps.speedometer.hud.odometer.mph.tracker.bean.toHistoryEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryDatabaseTest {
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = database.historyDao()

    @After
    fun close() = database.close()

    /**
     * The average speed is half the max, and the four bounding points are taken from the given
     * points. For example, left is the point with the smallest longitude.
     */
    private fun route(maxSpeedMs: Float, meters: Float, vararg points: LatLng) = RouteState(
        maxSpeedMs = maxSpeedMs, avgSpeedMs = maxSpeedMs / 2, distanceMeter = meters, duration = 65_000L,
        formatDuration = "00:01:05", latLngList = arrayListOf(*points),
        leftLatLng = points.minBy { it.longitude }, rightLatLng = points.maxBy { it.longitude },
        topLatLng = points.maxBy { it.latitude }, bottomLatLng = points.minBy { it.latitude })

    @Test
    fun routesRoundTripThroughTheHistoryTable() {
        dao.insert(route(12f, 800f, LatLng(22.5, 114.0), LatLng(22.6, 114.1)).toHistoryEntity())
        val points = arrayOf(LatLng(40.0, -74.0), LatLng(40.1, -73.9), LatLng(39.9, -74.2))
        dao.insert(route(30f, 2500f, *points).toHistoryEntity())

        assertEquals(2, dao.count())
        val rows = dao.queryRange(0, 10)
        // Ids 1 and 2 follow insert order, and queryRange lists newest first, so it gives [2, 1].
        // With a first argument of 1 it skips one row and gives only [1].
        assertEquals(listOf(2, 1), rows.map { it.id })
        assertEquals(30f, rows[0].maxSpeed)
        assertEquals("00:01:05", rows[0].formatDuration)
        assertEquals(listOf(1), dao.queryRange(1, 10).map { it.id })
        // This query lists rows oldest first, pairing each max speed with its distance.
        assertEquals(listOf(12f to 800f, 30f to 2500f), dao.queryMaxSpeedDistances().map { it.maxSpeed to it.distance })

        val saved = dao.getById(2)!!
        assertEquals(points.toList(), saved.latLngList)
        // Of longitudes -74.0, -73.9 and -74.2, the smallest gives left (39.9, -74.2). The largest
        // latitude, 40.1, gives top. avgSpeed 15 is half of 30.
        assertEquals(LatLng(39.9, -74.2), saved.leftLatLng)
        assertEquals(LatLng(40.1, -73.9), saved.topLatLng)
        assertEquals(15f, saved.avgSpeed)
        assertEquals(2500f, saved.distance)
        assertNull(dao.getById(3))
    }
}
