/*
 * Executes a prepared query against the DAO's `__db` and returns the first column of its first row
 * as an Integer. A missing row or a NULL value raises `EmptyResultSetException` naming the SQL.
 * The held query is released when the callable is finalized.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class QueryEventCountFromBIDatabase implements Callable<Integer> {
    public final RoomSQLiteQuery database;
    public final EventDao_BIEventDatabase_Impl dao;

    public QueryEventCountFromBIDatabase(EventDao_BIEventDatabase_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.database = query;
    }

    @Override
    public final void finalize() {
        this.database.release();
    }

    @Override // java.util.concurrent.Callable
    public Integer call() throws Exception {
        Integer num = null;
        // DBUtil runs the query without copying the cursor and without a cancellation signal.
        Cursor rawData = DBUtil.query(this.dao.__db, this.database, false, null);
        try {
            // `moveToFirst` is false on an empty result. Together with the NULL check, that leaves
            // `num` null, which is reported as an empty result.
            if (rawData.moveToFirst() && !rawData.isNull(0)) {
                num = Integer.valueOf(rawData.getInt(0));
            }
            if (num == null) {
                throw new EmptyResultSetException("Query returned empty result set: " + this.database.getSql());
            }
            return num;
        } finally {
            // The finally block closes the cursor whether a number is returned or the exception
            // escapes.
            rawData.close();
        }
    }
}
