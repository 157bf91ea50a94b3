/*
 * Callable that runs a Room query passed in at construction against the DAO's database and returns
 * its rows as a list, or an empty list when nothing matches. Column indices for id and keyword are
 * looked up once before the loop, and getColumnIndexOrThrow throws if either is missing. The
 * cursor is closed and the query released in finally even when mapping throws, so the passed query
 * serves one call.
 */
package com.talsaro.data.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.database.entity.MaterialSearchHistoryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps every search history row to a MaterialSearchHistoryEntity, in the order the query returns them.
 */
public final class MaterialSearchHistoryListCallable implements Callable<List<MaterialSearchHistoryEntity>> {
    public final RoomSQLiteQuery $_statement;
    public final MaterialSearchHistoryDaoImpl dao;

    public MaterialSearchHistoryListCallable(MaterialSearchHistoryDaoImpl dao, RoomSQLiteQuery $passed) {
        this.dao = dao;
        this.$_statement = $passed;
    }

    @Override // java.util.concurrent.Callable
    public List<MaterialSearchHistoryEntity> call() throws Exception {
        RoomDatabase roomDatabase = this.dao.__db;
        RoomSQLiteQuery $_statement = this.$_statement;
        Cursor _cursor = DBUtil.query(roomDatabase, $_statement, false, null);
        ArrayList<MaterialSearchHistoryEntity> arrayList;
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
            // Sized from the row count so the list need not grow; with 10 rows it starts with
            // capacity 10.
            arrayList = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // A NULL id becomes a null Integer rather than 0.
                Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId));
                // A NULL keyword stays null; there is no fallback value.
                String _tmpKeyword = _cursor.isNull(_cursorIndexOfKeyword) ? null : _cursor.getString(_cursorIndexOfKeyword);
                arrayList.add(new MaterialSearchHistoryEntity(_tmpId, _tmpKeyword));
            }
        } finally {
            _cursor.close();
            $_statement.release();
        }
        return arrayList;
    }
}
