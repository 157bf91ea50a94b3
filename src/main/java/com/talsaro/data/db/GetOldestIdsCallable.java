/*
 * Runs a prepared single-column query and collects the integer in column 0 of every row, in cursor
 * order, into a list. The DAO supplies a query selecting _id in ascending order with LIMIT 100, so
 * the list holds at most the 100 smallest ids.
 */
package com.talsaro.data.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GetOldestIdsCallable implements Callable<List<Integer>> {
  public final YoutubeUploadDaoImpl dao;

  public final RoomSQLiteQuery statement;

  public GetOldestIdsCallable(YoutubeUploadDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public List<Integer> call() throws Exception {
    final Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _item = _tmp;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so the pooled RoomSQLiteQuery is
      // returned even if reading fails.
      _cursor.close();
      statement.release();
    }
  }
}
