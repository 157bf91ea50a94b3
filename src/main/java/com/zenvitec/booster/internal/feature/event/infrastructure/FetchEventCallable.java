/*
 * Reads at most one event from a prepared query: it runs the statement through DBUtil, maps the
 * first cursor row to an EventLocalDto and returns null when there is no row.
 * EventDao_BIEventDatabase_Impl.fetchEvent hands it a freshly acquired query and wraps it in a
 * Maybe.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class FetchEventCallable implements Callable<EventLocalDto> {

    public final EventDao_BIEventDatabase_Impl dao;

    public final RoomSQLiteQuery statement;

    public FetchEventCallable(EventDao_BIEventDatabase_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public EventLocalDto call() throws Exception {
        EventLocalDto eventLocalDto;
        RoomDatabase roomDatabase = this.dao.__db;
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        // The cursor is used in place rather than copied, and no cancellation signal is passed.
        Cursor query = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
        try {
            // Columns are looked up by name, so SELECT * may return them in any order; a missing
            // column throws before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "user_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "values");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "created_at");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "fetched_at");
            if (query.moveToFirst()) {
                // Only the four text columns can come back as null; the two times are read with
                // getLong directly.
                eventLocalDto = new EventLocalDto(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6));
            } else {
                eventLocalDto = null;
            }
            return eventLocalDto;
        } finally {
            query.close();
        }
    }

    // The pooled query is returned only once this callable is collected.
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
