/*
 * Reads every row of the supplied query into a list of LoginDataEntity, one entity per row,
 * copying seven columns by name and turning SQL NULL into Java null. The cursor is closed and the
 * query released when reading ends or fails.
 */
package com.talsaro.data.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.database.entity.LoginDataEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserListQueryCallable implements Callable<List<LoginDataEntity>> {
  public final LoginDataDao_Impl __db;

  public final RoomSQLiteQuery query;

  public UserListQueryCallable(LoginDataDao_Impl __db, RoomSQLiteQuery query) {
    this.__db = __db;
    this.query = query;
  }

  @Override
  public List<LoginDataEntity> call() throws Exception {
    // No cancellation signal is passed, so this read cannot be cancelled midway.
    final Cursor _cursor = DBUtil.query(__db.__db, query, false, null);
    try {
      // Indexes are looked up by column name, so column order in the SELECT does not matter, but a
      // result missing any of these seven columns throws before any row is read.
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAtoken = CursorUtil.getColumnIndexOrThrow(_cursor, "atoken");
      final int _cursorIndexOfRtoken = CursorUtil.getColumnIndexOrThrow(_cursor, "rtoken");
      final int _cursorIndexOfLoginCount = CursorUtil.getColumnIndexOrThrow(_cursor, "login_count");
      final int _cursorIndexOfLastLoginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login_date");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      // Presized to the row count; an empty result gives an empty list, never null.
      final List<LoginDataEntity> _result = new ArrayList<LoginDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LoginDataEntity _item;
        final Integer _tmpPid;
        // Checking isNull first keeps SQL NULL as null in the entity instead of reading a
        // primitive value.
        if (_cursor.isNull(_cursorIndexOfPid)) {
          _tmpPid = null;
        } else {
          _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpAtoken;
        if (_cursor.isNull(_cursorIndexOfAtoken)) {
          _tmpAtoken = null;
        } else {
          _tmpAtoken = _cursor.getString(_cursorIndexOfAtoken);
        }
        final String _tmpRtoken;
        if (_cursor.isNull(_cursorIndexOfRtoken)) {
          _tmpRtoken = null;
        } else {
          _tmpRtoken = _cursor.getString(_cursorIndexOfRtoken);
        }
        final Integer _tmpLoginCount;
        if (_cursor.isNull(_cursorIndexOfLoginCount)) {
          _tmpLoginCount = null;
        } else {
          _tmpLoginCount = _cursor.getInt(_cursorIndexOfLoginCount);
        }
        final Long _tmpLastLoginDate;
        if (_cursor.isNull(_cursorIndexOfLastLoginDate)) {
          _tmpLastLoginDate = null;
        } else {
          _tmpLastLoginDate = _cursor.getLong(_cursorIndexOfLastLoginDate);
        }
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        // Values are passed in this order: _id, id, atoken, rtoken, login_count, last_login_date,
        // nickname.
        _item = new LoginDataEntity(_tmpPid,_tmpId,_tmpAtoken,_tmpRtoken,_tmpLoginCount,_tmpLastLoginDate,_tmpNickname);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on exception alike; after release the query must not be reused.
      _cursor.close();
      query.release();
    }
  }
}
