package gps.speedometer.hud.odometer.mph.tracker;

import androidx.room.migration.AutoMigrationCallback;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The hook ignores both arguments, so calling it leaves the database untouched.
 */
public final class AutoMigrationHelper {

    // No-op post-migration hook.
    public static void runPostMigration(AutoMigrationCallback postMigration, SupportSQLiteDatabase database) {
    }
}
