/*
 * Reads rows from the pooled query it is given into SlackMessageEntity objects in cursor order,
 * using SlackMessageDaoImpl's database. Column positions for id, tag, message and time_stamp are
 * resolved once by name, then each row becomes one entity. The finally block closes the cursor and
 * releases the statement, so this callable is single-use.
 */
package com.talsaro.data.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.database.entity.SlackMessageEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PeekSlackMessageListCallable implements Callable<List<SlackMessageEntity>> {
  public final SlackMessageDaoImpl dao;

  public final RoomSQLiteQuery statement;

  public PeekSlackMessageListCallable(SlackMessageDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public List<SlackMessageEntity> call() throws Exception {
    final RoomDatabase _db = this.dao.database;
    final RoomSQLiteQuery _statement = statement;
    final Cursor _cursor = DBUtil.query(_db, _statement, false, null);
    try {
      // A missing id, tag, message or time_stamp column makes getColumnIndexOrThrow throw before
      // any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final List<SlackMessageEntity> _result = new ArrayList<SlackMessageEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SlackMessageEntity _item;
        final Integer _tmpId;
        // Only id is checked for NULL; tag, message and time_stamp pass straight from getString
        // into the entity.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpTag;
        _tmpTag = _cursor.getString(_cursorIndexOfTag);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final String _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
          _item = new SlackMessageEntity(_tmpId, _tmpTag, _tmpMessage, _tmpTimeStamp);

          _result.add(_item);
      }
      // With no rows the loop is skipped and an empty list is returned.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
