/*
 * Room-backed access to the history table: inserts or replaces one trip record and reads back the
 * row count, a newest-first page of summaries, every maxSpeed and distance pair, or one full
 * record by id. Plain columns map directly; the point list is stored as JSON through the shared
 * Gson instance and the four corner points as strings through LatLngConverter. Each read acquires
 * a RoomSQLiteQuery, runs it through DBUtil and closes the cursor and releases the statement in
 * finally, so a mapping error leaks neither. Every method asserts it is not inside a suspending
 * transaction first.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.gms.maps.model.LatLng;

import gps.speedometer.hud.odometer.mph.tracker.bean.History;
import gps.speedometer.hud.odometer.mph.tracker.bean.HistoryEntity;
import gps.speedometer.hud.odometer.mph.tracker.bean.MaxSpeedDistance;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class HistoryDao_Impl implements HistoryDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<HistoryEntity> insertAdapter;

    public final ListConverter listConverter = new ListConverter();
    /**
     * Turns each corner LatLng into a string column on insert and back into a LatLng in getById.
     */
    public final LatLngConverter latLngConverter = new LatLngConverter();

    public HistoryDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<HistoryEntity>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) binds NULL for an id of 0 so the database can assign a fresh key,
                // while a nonzero id that already exists is overwritten through OR REPLACE.
                return "INSERT OR REPLACE INTO `history` (`avgSpeed`,`formatDuration`,`duration`,`distance`,`maxSpeed`,`date`,`latLngList`,`leftLatLng`,`topLatLng`,`rightLatLng`,`bottomLatLng`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            // Bind indexes 1 to 12 must match the column order in createQuery; changing one side
            // alone writes values into the wrong columns.
            @Override
            public void bind(SupportSQLiteStatement statement, HistoryEntity entity) {
                statement.bindDouble(1, entity.getAvgSpeed());
                // Only formatDuration and date are checked for null here; a null one is bound as
                // SQL NULL.
                if (entity.getFormatDuration() == null) statement.bindNull(2);
                else statement.bindString(2, entity.getFormatDuration());
                statement.bindLong(3, entity.getDuration());
                statement.bindDouble(4, entity.getDistance());
                statement.bindDouble(5, entity.getMaxSpeed());
                if (entity.getDate() == null) statement.bindNull(6);
                else statement.bindString(6, entity.getDate());
                // The point list becomes a JSON string through the shared Gson instance; getById
                // parses it back with the same instance and the type from LatLngListToken.
                statement.bindString(7, GsonHolder.gson.toJson(entity.getLatLngList()));
                statement.bindString(8, latLngConverter.encode(entity.getLeftLatLng()));
                statement.bindString(9, latLngConverter.encode(entity.getTopLatLng()));
                statement.bindString(10, latLngConverter.encode(entity.getRightLatLng()));
                statement.bindString(11, latLngConverter.encode(entity.getBottomLatLng()));
                statement.bindLong(12, entity.getId());
            }
        };
    }

    /**
     * Runs the insert in its own transaction; setTransactionSuccessful is reached only if insert
     * returns, so an exception makes endTransaction roll the write back.
     */
    @Override
    public void insert(HistoryEntity entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int count() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM history", 0);
        this.database.assertNotSuspendingTransaction();
        // Stays 0 if the cursor has no first row; COUNT(*) on an empty table still returns one row
        // holding 0.
        int _result = 0;
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            if (_cursor.moveToFirst()) _result = _cursor.getInt(0);
        } finally {
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    @Override
    public List<History> queryRange(int offset, int size) {
        // SQLite reads LIMIT a,b as skip a rows and return at most b, newest id first; offset 20
        // and size 10 give the 21st to 30th most recent records.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id,date,formatDuration,maxSpeed,distance From history ORDER BY id DESC Limit ?,?", 2);
        _statement.bindLong(1, offset);
        _statement.bindLong(2, size);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Indexes are looked up by name once before the loop; getColumnIndexOrThrow throws if
            // a selected column is missing.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfFormatDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "formatDuration");
            int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
            int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            // Sized to the row count; no matching rows give an empty list, not null.
            List<History> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // id is read as int and maxSpeed and distance as float, while a NULL date or
                // formatDuration becomes null.
                History history = new History(_cursor.getInt(_cursorIndexOfId),
                        _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate),
                        _cursor.isNull(_cursorIndexOfFormatDuration) ? null : _cursor.getString(_cursorIndexOfFormatDuration),
                        _cursor.getFloat(_cursorIndexOfMaxSpeed),
                        _cursor.getFloat(_cursorIndexOfDistance));
                _result.add(history);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<MaxSpeedDistance> queryMaxSpeedDistances() {
        // No WHERE or ORDER BY, so every row comes back in whatever order SQLite returns them.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT maxSpeed,distance FROM history", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
            int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            List<MaxSpeedDistance> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                MaxSpeedDistance msd = new MaxSpeedDistance(_cursor.getFloat(_cursorIndexOfMaxSpeed),
                        _cursor.getFloat(_cursorIndexOfDistance));
                _result.add(msd);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public HistoryEntity getById(int id) {
        // SELECT * returns every column, and each is found by name below, so the table's column
        // order does not matter.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM history WHERE id = ?", 1);
        _statement.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSpeed");
            int _cursorIndexOfFormatDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "formatDuration");
            int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfLatLngList = CursorUtil.getColumnIndexOrThrow(_cursor, "latLngList");
            int _cursorIndexOfLeftLatLng = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLatLng");
            int _cursorIndexOfTopLatLng = CursorUtil.getColumnIndexOrThrow(_cursor, "topLatLng");
            int _cursorIndexOfRightLatLng = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLatLng");
            int _cursorIndexOfBottomLatLng = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomLatLng");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Stays null when no row has this id, so callers get null instead of an exception.
            HistoryEntity _result = null;
            if (_cursor.moveToFirst()) {
                // A NULL latLngList column gives Gson a null string, for which fromJson returns
                // null, so the entity then holds a null point list.
                String latLngJson = _cursor.isNull(_cursorIndexOfLatLngList) ? null : _cursor.getString(_cursorIndexOfLatLngList);
                // The generic type from LatLngListToken lets Gson build LatLng elements instead of
                // untyped maps.
                Type listType = new LatLngListToken().getType();
                List<LatLng> latLngList = GsonHolder.gson.fromJson(latLngJson, listType);
                // Arguments follow the same field order as the insert binding: avgSpeed,
                // formatDuration, duration, distance, maxSpeed, date, point list, four corners,
                // id.
                _result = new HistoryEntity(_cursor.getFloat(_cursorIndexOfAvgSpeed),
                        _cursor.isNull(_cursorIndexOfFormatDuration) ? null : _cursor.getString(_cursorIndexOfFormatDuration),
                        _cursor.getLong(_cursorIndexOfDuration),
                        _cursor.getFloat(_cursorIndexOfDistance),
                        _cursor.getFloat(_cursorIndexOfMaxSpeed),
                        _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate),
                        latLngList,
                        latLngConverter.decode(_cursor.isNull(_cursorIndexOfLeftLatLng) ? null : _cursor.getString(_cursorIndexOfLeftLatLng)),
                        latLngConverter.decode(_cursor.isNull(_cursorIndexOfTopLatLng) ? null : _cursor.getString(_cursorIndexOfTopLatLng)),
                        latLngConverter.decode(_cursor.isNull(_cursorIndexOfRightLatLng) ? null : _cursor.getString(_cursorIndexOfRightLatLng)),
                        latLngConverter.decode(_cursor.isNull(_cursorIndexOfBottomLatLng) ? null : _cursor.getString(_cursorIndexOfBottomLatLng)),
                        _cursor.getInt(_cursorIndexOfId));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
