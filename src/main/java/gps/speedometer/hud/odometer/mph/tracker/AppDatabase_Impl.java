/*
 * Concrete Room database behind AppDatabase. createOpenHelper tells SQLite how to create, drop and
 * open the schema. createInvalidationTracker names the one table that can be observed, and
 * historyDao lazily builds a single HistoryDao_Impl. Room calls these in its own order, so the SQL
 * in createAllTables, the tracker's table name and the DAO's queries must all agree on `history`
 * and its columns. IDENTITY_HASH links the schema stored in room_master_table to the one this code
 * expects.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * AppDatabase in the form Room's annotation processor would generate: it creates the history
 * table that HistoryDao_Impl reads and writes.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Passed as both the expected and the legacy identity, and written by createAllTables. On
     * open, RoomOpenHelper compares the stored value with this one.
     */
    private static final String IDENTITY_HASH = "3f6c1b0e9d2a47c58e1f2a6b7c8d9e01";
    /**
     * Volatile for the double-checked creation in historyDao().
     */
    private volatile HistoryDao historyDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // The 1 is the schema version and must match version = 1 in AppDatabase's @Database.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // Column names and types must match HistoryEntity and HistoryDao_Impl's queries.
                // id is the autoincrementing key; every other column is NOT NULL, so an insert
                // that lacks any of them fails.
                db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`avgSpeed` REAL NOT NULL, `formatDuration` TEXT NOT NULL, `duration` INTEGER NOT NULL, `distance` REAL NOT NULL, `maxSpeed` REAL NOT NULL, `date` TEXT NOT NULL, `latLngList` TEXT NOT NULL, `leftLatLng` TEXT NOT NULL, `topLatLng` TEXT NOT NULL, `rightLatLng` TEXT NOT NULL, `bottomLatLng` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // Creates room_master_table and stores the identity hash, which Room reads on
                // later opens.
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // Drops the table and, with it, every saved route.
                db.execSQL("DROP TABLE IF EXISTS `history`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // Must run on every open so the tracker can see writes to history and refresh its
                // observers.
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        RoomOpenHelper callback = new RoomOpenHelper(config, delegate, IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build();
        // The factory comes from the builder's configuration; by default it is the framework
        // SQLite helper.
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so both maps are empty, and "history" is the only
        // table observers can watch.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "history");
    }

    @Override
    public void clearAllTables() {
        // Deleting blocks on disk I/O, so this throws if called on the main thread.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // DELETE removes only the rows; the table and its schema stay.
            db.execSQL("DELETE FROM `history`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Runs even if the delete failed. A full checkpoint copies the write-ahead log into
            // the main file before VACUUM.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @NonNull
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // HistoryDao needs no type converters, hence the empty list.
        return Collections.singletonMap(HistoryDao.class, Collections.emptyList());
    }

    @NonNull
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // This single-version schema has no auto-migration specs.
        return new HashSet<>();
    }

    @NonNull
    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations, since there is only version 1.
        return new ArrayList<>();
    }

    @Override
    public HistoryDao historyDao() {
        // The first check runs without the lock for speed. The second, inside the lock, makes
        // concurrent first calls share one HistoryDao_Impl.
        if (historyDao == null) {
            synchronized (this) {
                if (historyDao == null) {
                    historyDao = new HistoryDao_Impl(this);
                }
            }
        }
        return historyDao;
    }
}
