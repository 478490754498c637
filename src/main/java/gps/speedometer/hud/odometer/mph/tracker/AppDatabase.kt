/*
 * Room database holding the history table of HistoryEntity rows, with HistoryDao as its one access
 * object. getInstance builds it once and hands out the same instance afterwards.
 */
package gps.speedometer.hud.odometer.mph.tracker

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import gps.speedometer.hud.odometer.mph.tracker.bean.HistoryEntity

/**
 * The app's database: one table of saved routes. Room finds AppDatabase_Impl by name.
 */
@Database(entities = [HistoryEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun historyDao(): HistoryDao

    companion object {
        /**
         * Volatile, so a thread that skips the lock still sees a fully built instance.
         */
        @Volatile
        private var database: AppDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): AppDatabase = database ?: synchronized(this) {
            // Checked again inside the lock so that two threads racing past the first check build
            // only one database. The application context keeps the database from holding on to an
            // activity.
            database ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "history.db")
                .build().also { database = it }
        }
    }
}
