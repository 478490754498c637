/*
 * Sets a fixed SQLite page size on a database when applied as a function.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class PageSizeSetter implements Function {
    public final long pageSize;

    public PageSizeSetter(long pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public final Object apply(Object database) {
        ((SupportSQLiteDatabase) database).setPageSize(pageSize);
        // Returns null, since only the side effect on the database is used.
        return null;
    }
}
