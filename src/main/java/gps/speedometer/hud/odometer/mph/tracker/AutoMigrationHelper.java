/*
 * Holds a static post-migration hook taking the spec and database; its body is empty, so calling
 * it changes nothing.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AutoMigrationHelper {

    // No-op post-migration hook.
    public static void runPostMigration(AutoMigrationSpec postMigration, SupportSQLiteDatabase database) {
    }
}
