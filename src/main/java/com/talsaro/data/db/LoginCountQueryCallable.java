/*
 * Runs the supplied count query on the DAO's database and returns the int in the first column of
 * the first row, or 0 when the result has no rows.
 */
package com.talsaro.data.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class LoginCountQueryCallable implements Callable<Integer> {
  public final LoginDataDao_Impl __db;

  public final RoomSQLiteQuery query;

  public LoginCountQueryCallable(LoginDataDao_Impl __db, RoomSQLiteQuery query) {
    this.__db = __db;
    this.query = query;
  }

  @Override
  public Integer call() throws Exception {
    final Cursor _cursor = DBUtil.query(__db.__db, query, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even on error; each call therefore needs a
      // freshly acquired query.
      _cursor.close();
      query.release();
    }
  }
}
