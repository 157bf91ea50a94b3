/*
 * Maps every row of a prepared query on the DAO's `__db` into an `EventLocalDto`. Each column is
 * located by name and each row's fields are read in constructor order. An empty result gives an
 * empty list, and the query is released when the callable is finalized.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class QueryEventListFromBIDatabase implements Callable<List<EventLocalDto>> {
    public final RoomSQLiteQuery database;
    public final EventDao_BIEventDatabase_Impl dao;

    public QueryEventListFromBIDatabase(EventDao_BIEventDatabase_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.database = query;
    }

    @Override
    public final void finalize() {
        this.database.release();
    }

    @Override // java.util.concurrent.Callable
    public List<EventLocalDto> call() throws Exception {
        Cursor rawData = DBUtil.query(this.dao.__db, this.database, false, null);
        try {
            // A column missing from the query makes `getColumnIndexOrThrow` throw before any row
            // is read. The cursor is still closed by the finally block.
            int id = CursorUtil.getColumnIndexOrThrow(rawData, "id");
            int userId = CursorUtil.getColumnIndexOrThrow(rawData, "user_id");
            int name = CursorUtil.getColumnIndexOrThrow(rawData, "name");
            int values = CursorUtil.getColumnIndexOrThrow(rawData, "values");
            int createdAt = CursorUtil.getColumnIndexOrThrow(rawData, "created_at");
            int fetchedAt = CursorUtil.getColumnIndexOrThrow(rawData, "fetched_at");
            // The initial capacity equals the cursor's row count, so adding rows does not grow the
            // list.
            ArrayList arrayList = new ArrayList(rawData.getCount());
            while (rawData.moveToNext()) {
                // Arguments follow the constructor order: id, user id, name, values, created at,
                // fetched at. Text columns that are NULL become Java null, and the timestamps are
                // read as longs.
                arrayList.add(new EventLocalDto(rawData.isNull(id) ? null : rawData.getString(id), rawData.isNull(userId) ? null : rawData.getString(userId), rawData.isNull(name) ? null : rawData.getString(name), rawData.isNull(values) ? null : rawData.getString(values), rawData.getLong(createdAt), rawData.getLong(fetchedAt)));
            }
            return arrayList;
        } finally {
            rawData.close();
        }
    }
}
