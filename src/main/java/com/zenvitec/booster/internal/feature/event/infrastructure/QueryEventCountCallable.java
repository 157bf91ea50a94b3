/*
 * Runs a prepared query and returns the integer in the first column of its first row. It throws
 * `EmptyResultSetException` when there are no rows or that value is NULL. The query is released
 * only in `finalize`, so `call()` can be repeated until then.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class QueryEventCountCallable implements Callable<Integer> {
    public final RoomSQLiteQuery database;
    public final EventDao_EventDatabaseImpl_Impl dao;

    public QueryEventCountCallable(EventDao_EventDatabaseImpl_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.database = query;
    }

    @Override
    public final void finalize() {
        this.database.release();
    }

    @Override // java.util.concurrent.Callable
    public Integer call() throws Exception {
        Integer _result = null;
        // `false` asks DBUtil not to copy the cursor, and `null` means no cancellation signal.
        Cursor rawData = DBUtil.query(this.dao.database, this.database, false, null);
        try {
            // For example, a row holding 5 returns 5. An empty cursor, or a NULL first value,
            // leaves `_result` null, which triggers the exception below.
            if (rawData.moveToFirst() && !rawData.isNull(0)) {
                _result = Integer.valueOf(rawData.getInt(0));
            }
            if (_result == null) {
                throw new EmptyResultSetException("Query returned empty result set: " + this.database.getSql());
            }
            return _result;
        } finally {
            // The cursor is closed both after a normal return and when the exception is thrown.
            rawData.close();
        }
    }
}
