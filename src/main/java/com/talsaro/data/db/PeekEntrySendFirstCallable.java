/*
 * Runs the pooled query that EntrySendDaoImpl.peekEntrySendFirst builds and turns each cursor row
 * into an EntrySendEntity, returning them in cursor order. Column positions are looked up once by
 * name, then each row is read field by field. The callable owns the query: it closes the cursor
 * and releases the statement when done, so an instance must not be called twice.
 */
package com.talsaro.data.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.database.entity.EntrySendEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PeekEntrySendFirstCallable implements Callable<List<EntrySendEntity>> {
  public final EntrySendDaoImpl dao;

  public final RoomSQLiteQuery statement;

  public PeekEntrySendFirstCallable(EntrySendDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public List<EntrySendEntity> call() throws Exception {
    final RoomDatabase _db = this.dao.database;
    final RoomSQLiteQuery _statement = statement;
    final Cursor _cursor = DBUtil.query(_db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if the query lacks any of these five
      // columns, which SELECT * guarantees only while the table keeps them.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfEtc = CursorUtil.getColumnIndexOrThrow(_cursor, "etc");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final List<EntrySendEntity> _result = new ArrayList<EntrySendEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EntrySendEntity _item;
        final Integer _tmpId;
        // id, type and etc are checked with isNull first, so a NULL column reaches the entity as
        // null rather than going through getInt or getString.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final String _tmpMessage;
        // message is read without a null check, so a SQL NULL here reaches EntrySendEntity as null.
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final String _tmpEtc;
        if (_cursor.isNull(_cursorIndexOfEtc)) {
          _tmpEtc = null;
        } else {
          _tmpEtc = _cursor.getString(_cursorIndexOfEtc);
        }
        final String _tmpTimeStamp;
        // time_stamp has no isNull check, so the entity gets whatever getString returns for it.
        _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        _item = new EntrySendEntity(_tmpId,_tmpType,_tmpMessage,_tmpEtc,_tmpTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
