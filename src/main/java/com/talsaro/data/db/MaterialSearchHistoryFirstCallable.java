/*
 * Callable that runs a Room query passed in at construction and maps only its first row to a
 * MaterialSearchHistoryEntity, returning null when there are no rows. Both the id and keyword
 * columns must be in the result or getColumnIndexOrThrow throws before any row is read. The cursor
 * is closed and the query released in finally, so the passed query serves one call.
 */
package com.talsaro.data.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.database.entity.MaterialSearchHistoryEntity;

import java.util.concurrent.Callable;

public final class MaterialSearchHistoryFirstCallable implements Callable<MaterialSearchHistoryEntity> {
    public final RoomSQLiteQuery $_statement;
    public final MaterialSearchHistoryDaoImpl dao;

    public MaterialSearchHistoryFirstCallable(MaterialSearchHistoryDaoImpl dao, RoomSQLiteQuery $passed) {
        this.dao = dao;
        this.$_statement = $passed;
    }

    @Override // java.util.concurrent.Callable
    public MaterialSearchHistoryEntity call() throws Exception {
        RoomDatabase roomDatabase = this.dao.__db;
        RoomSQLiteQuery roomSQLiteQueryAcquire = this.$_statement;
        String defaultKeyword = null;
        MaterialSearchHistoryEntity it = null;
        Cursor _cursor = DBUtil.query(roomDatabase, roomSQLiteQueryAcquire, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
            // Only the first row is read; any further rows are ignored.
            if (_cursor.moveToFirst()) {
                // A NULL id column becomes a null Integer rather than 0.
                Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId));
                // A NULL keyword falls back to defaultKeyword, which is null here.
                String _tmpKeyword = !_cursor.isNull(_cursorIndexOfKeyword) ? _cursor.getString(_cursorIndexOfKeyword) : defaultKeyword;
                it = new MaterialSearchHistoryEntity(_tmpId, _tmpKeyword);
            }
        } finally {
            _cursor.close();
            roomSQLiteQueryAcquire.release();
        }
        return it;
    }
}
