/*
 * Runs a prepared query against the WebView local DAO's database and returns the first column of
 * the first row as a String, or null.
 */
package com.talsaro.data.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class QueryStringCallable implements Callable<String> {
  public final WebViewLocalDao_Impl dao;

  public final RoomSQLiteQuery query;

  public QueryStringCallable(WebViewLocalDao_Impl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public String call() throws Exception {
    final RoomDatabase _db = dao.__db;
    final RoomSQLiteQuery _statement = query;
    final Cursor _cursor = DBUtil.query(_db, _statement, false, null);
    try {
      final String _result;
      // Only the first row is read; no rows and a NULL value both give null, so callers cannot
      // tell them apart.
      if (_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query goes back to Room's pool after this run, so each lookup needs a fresh query.
      _statement.release();
    }
  }
}
