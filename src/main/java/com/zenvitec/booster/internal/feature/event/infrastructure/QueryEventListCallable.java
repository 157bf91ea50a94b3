/*
 * Runs a prepared query and turns every result row into an `EventLocalDto`. The six columns are
 * looked up by name, so the query's column order does not matter. A result with no rows yields an
 * empty list. The query object stays held until this callable is finalized.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class QueryEventListCallable implements Callable<List<EventLocalDto>> {
    public final RoomSQLiteQuery database;
    public final EventDao_EventDatabaseImpl_Impl dao;

    public QueryEventListCallable(EventDao_EventDatabaseImpl_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.database = query;
    }

    @Override
    public final void finalize() {
        this.database.release();
    }

    @Override // java.util.concurrent.Callable
    public List<EventLocalDto> call() throws Exception {
        List<EventLocalDto> result;
        // The cursor is read directly rather than copied, and no cancellation signal is supplied.
        Cursor rawData = DBUtil.query(this.dao.database, this.database, false, null);
        try {
            // The indexes are resolved once before the loop. If the query did not select one of
            // these columns, `getColumnIndexOrThrow` throws and the finally block still closes the
            // cursor.
            int id = CursorUtil.getColumnIndexOrThrow(rawData, "id");
            int userId = CursorUtil.getColumnIndexOrThrow(rawData, "user_id");
            int name = CursorUtil.getColumnIndexOrThrow(rawData, "name");
            int values = CursorUtil.getColumnIndexOrThrow(rawData, "values");
            int createdAt = CursorUtil.getColumnIndexOrThrow(rawData, "created_at");
            int fetchedAt = CursorUtil.getColumnIndexOrThrow(rawData, "fetched_at");
            // `getCount` gives the row count, so the list is sized once. For example, three rows
            // give capacity 3.
            result = new ArrayList<>(rawData.getCount());
            while (rawData.moveToNext()) {
                // Text columns are checked with `isNull`, so SQL NULL becomes Java null instead of
                // depending on what `getString` returns.
                String id2 = rawData.isNull(id) ? null : rawData.getString(id);
                String userId2 = rawData.isNull(userId) ? null : rawData.getString(userId);
                String name2 = rawData.isNull(name) ? null : rawData.getString(name);
                String values2 = rawData.isNull(values) ? null : rawData.getString(values);
                // The two timestamp columns are read with `getLong` directly. The schema declares
                // them NOT NULL.
                long createdAt1 = rawData.getLong(createdAt);
                long fetchedAt1 = rawData.getLong(fetchedAt);
                result.add(new EventLocalDto(id2, userId2, name2, values2, createdAt1, fetchedAt1));
            }
        } finally {
            rawData.close();
        }
        // The list is returned only after the cursor is closed, and it holds no reference to the
        // cursor.
        return result;
    }
}
