/*
 * Maps the first row of the supplied query to a LoginDataEntity, or returns null when there is no
 * row; any further rows are ignored. Seven columns are read by name and SQL NULL becomes Java
 * null, and the cursor and query are freed in a finally.
 */
package com.talsaro.data.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.database.entity.LoginDataEntity;

import java.util.concurrent.Callable;

public final class UserQueryCallable implements Callable<LoginDataEntity> {
  public final LoginDataDao_Impl __db;

  public final RoomSQLiteQuery query;

  public UserQueryCallable(LoginDataDao_Impl __db, RoomSQLiteQuery query) {
    this.__db = __db;
    this.query = query;
  }

  @Override
  public LoginDataEntity call() throws Exception {
    // No cancellation signal is passed, so this read runs to completion once started.
    final Cursor _cursor = DBUtil.query(__db.__db, query, false, null);
    try {
      // Lookups by name throw if the result lacks any of the seven columns, even when it has no
      // rows.
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAtoken = CursorUtil.getColumnIndexOrThrow(_cursor, "atoken");
      final int _cursorIndexOfRtoken = CursorUtil.getColumnIndexOrThrow(_cursor, "rtoken");
      final int _cursorIndexOfLoginCount = CursorUtil.getColumnIndexOrThrow(_cursor, "login_count");
      final int _cursorIndexOfLastLoginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login_date");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final LoginDataEntity _result;
      // moveToFirst returns false for an empty result, which leads to the null return below; with
      // three matching rows only the first is mapped.
      if(_cursor.moveToFirst()) {
        final Integer _tmpPid;
        // isNull is checked before each read so a NULL _id, login_count or last_login_date stays
        // null instead of becoming a primitive value.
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
        _result = new LoginDataEntity(_tmpPid,_tmpId,_tmpAtoken,_tmpRtoken,_tmpLoginCount,_tmpLastLoginDate,_tmpNickname);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Freed even when mapping throws; the released query is not meant to be run again.
      _cursor.close();
      query.release();
    }
  }
}
