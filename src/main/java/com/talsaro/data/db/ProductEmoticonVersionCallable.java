/*
 * Callable that runs a passed Room query on the DAO's database and builds a list with one entity
 * per row, empty when no rows match. Both product_emoticon_key and emoticon_version must be
 * present in the result, or getColumnIndexOrThrow throws before reading. The cursor is closed and
 * the query released in finally, so the passed query serves one call.
 */
package com.talsaro.data.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.database.entity.EmoticonBadgeEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads product_emoticon_key and emoticon_version rows into EmoticonBadgeEntity objects.
 */
public final class ProductEmoticonVersionCallable implements Callable<List<EmoticonBadgeEntity>> {
    public final RoomSQLiteQuery $_statement;
    public final EmoticonDaoImpl dao;

    public ProductEmoticonVersionCallable(EmoticonDaoImpl dao, RoomSQLiteQuery $passed) {
        this.dao = dao;
        this.$_statement = $passed;
    }

    @Override // java.util.concurrent.Callable
    public List<EmoticonBadgeEntity> call() throws Exception {
        RoomDatabase roomDatabase = this.dao.__db;
        RoomSQLiteQuery $_statement = this.$_statement;
        Cursor _cursor = DBUtil.query(roomDatabase, $_statement, false, null);
        ArrayList<EmoticonBadgeEntity> arrayList;
        try {
            int _cursorIndexOfProductEmoticonKey = CursorUtil.getColumnIndexOrThrow(_cursor, "product_emoticon_key");
            int _cursorIndexOfEmoticonVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "emoticon_version");
            // Capacity comes from the row count, so 5 rows give an initial capacity of 5.
            arrayList = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Unlike emoticon_version, the key column has no isNull check; whatever getString
                // returns goes straight into the entity.
                String _tmpProductEmoticonKey = _cursor.getString(_cursorIndexOfProductEmoticonKey);
                // A NULL version becomes null rather than an empty string.
                String _tmpEmoticonVersion = _cursor.isNull(_cursorIndexOfEmoticonVersion) ? null : _cursor.getString(_cursorIndexOfEmoticonVersion);
                arrayList.add(new EmoticonBadgeEntity(_tmpProductEmoticonKey, _tmpEmoticonVersion));
            }
        } finally {
            _cursor.close();
            $_statement.release();
        }
        return arrayList;
    }
}
