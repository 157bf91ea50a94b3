/*
 * Reads a single integer from the first row of a query, which the DAO uses for SELECT COUNT(*) on
 * youtube_upload, then closes the cursor and releases the query.
 */
package com.talsaro.data.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GetUploadKageRowCountCallable implements Callable<Integer> {
  public final YoutubeUploadDaoImpl dao;

  public final RoomSQLiteQuery statement;

  public GetUploadKageRowCountCallable(YoutubeUploadDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public Integer call() throws Exception {
    final Integer _result;
    final Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
    try {
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        // An empty result falls back to 0 rather than null, though COUNT(*) with no GROUP BY
        // yields exactly one row.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      statement.release();
    }
  }
}
