/*
 * Runs a prepared query and returns only its first row as an `EventLocalDto`, or null when the
 * query returns no rows. Any further rows are ignored. As with the other query callables, the held
 * query is released when this object is finalized.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class QueryFirstEventCallable implements Callable<EventLocalDto> {
    public final RoomSQLiteQuery database;
    public final EventDao_EventDatabaseImpl_Impl dao;

    public QueryFirstEventCallable(EventDao_EventDatabaseImpl_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.database = query;
    }

    @Override
    public final void finalize() {
        this.database.release();
    }

    @Override // java.util.concurrent.Callable
    public EventLocalDto call() throws Exception {
        EventLocalDto result = null;
        // The query runs on the DAO's `database` without copying the cursor or supplying a
        // cancellation signal.
        Cursor rawData = DBUtil.query(this.dao.database, this.database, false, null);
        try {
            // All six column indexes are resolved before checking for rows. A query lacking any of
            // these columns therefore throws even when it would return nothing.
            int id = CursorUtil.getColumnIndexOrThrow(rawData, "id");
            int userId = CursorUtil.getColumnIndexOrThrow(rawData, "user_id");
            int name = CursorUtil.getColumnIndexOrThrow(rawData, "name");
            int values = CursorUtil.getColumnIndexOrThrow(rawData, "values");
            int createdAt = CursorUtil.getColumnIndexOrThrow(rawData, "created_at");
            int fetchedAt = CursorUtil.getColumnIndexOrThrow(rawData, "fetched_at");
            // When the cursor is empty, `moveToFirst` returns false and `result` stays null.
            // Unlike the count queries, an empty result is not treated as an error here.
            if (rawData.moveToFirst()) {
                // Each text field keeps SQL NULL as Java null. The two timestamps are read as
                // longs and are declared NOT NULL in the schema.
                String idValue = rawData.isNull(id) ? null : rawData.getString(id);
                String userIdValue = rawData.isNull(userId) ? null : rawData.getString(userId);
                String nameValue = rawData.isNull(name) ? null : rawData.getString(name);
                String valuesValue = rawData.isNull(values) ? null : rawData.getString(values);
                long createdAtValue = rawData.getLong(createdAt);
                long fetchedAtValue = rawData.getLong(fetchedAt);

                result = new EventLocalDto(idValue, userIdValue, nameValue, valuesValue, createdAtValue, fetchedAtValue);
            }
            return result;
        } finally {
            // The cursor is closed both after returning the row or null and after an exception.
            rawData.close();
        }
    }
}
