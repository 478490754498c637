/*
 * Room queries over the history table: an insert that overwrites a row with the same key, a row
 * count, a newest-first page, the speed and distance pairs of every route, and one route looked up
 * by id.
 */
package gps.speedometer.hud.odometer.mph.tracker

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import gps.speedometer.hud.odometer.mph.tracker.bean.History
import gps.speedometer.hud.odometer.mph.tracker.bean.HistoryEntity
import gps.speedometer.hud.odometer.mph.tracker.bean.MaxSpeedDistance

/**
 * The saved routes; HistoryDao_Impl is its implementation.
 */
@Dao
interface HistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: HistoryEntity)

    @Query("SELECT COUNT(*) FROM history")
    fun count(): Int

    /**
     * Uses SQLite's LIMIT offset,count form, so offset 20 and size 10 return the 21st to 30th rows
     * in descending id order.
     */
    @Query("SELECT id,date,formatDuration,maxSpeed,distance From history ORDER BY id DESC Limit :offset,:size")
    fun queryRange(offset: Int, size: Int): List<History>

    @Query("SELECT maxSpeed,distance FROM history")
    fun queryMaxSpeedDistances(): List<MaxSpeedDistance>

    /**
     * Null when no row has this id.
     */
    @Query("SELECT * FROM history WHERE id = :id")
    fun getById(id: Int): HistoryEntity?
}
