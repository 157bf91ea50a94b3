/*
 * Runs a prepared Room query and maps at most one row into an EmoticonDetailEntity, or yields null
 * when the query returns no rows. As in the list callables of this package, the DAO is used only
 * to reach its RoomDatabase. The callable owns the statement: call() closes the cursor and
 * releases the statement whether mapping succeeds or throws, so an instance must not be called
 * twice.
 */
package com.talsaro.data.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.database.entity.EmoticonDetailEntity;

import java.util.concurrent.Callable;

public final class EmoticonInfoCallable implements Callable<EmoticonDetailEntity> {
  public final EmoticonDaoImpl dao;

  public final RoomSQLiteQuery statement;

  public EmoticonInfoCallable(EmoticonDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public EmoticonDetailEntity call() throws Exception {
    RoomDatabase rawResult = this.dao.__db;
    RoomSQLiteQuery _statement = this.statement;
    // There is no cancellation signal here (null), and the cursor is not copied (false).
    Cursor cursor = DBUtil.query(rawResult, _statement, false, null);
    try {
      // All nine column indexes are resolved up front, so a query that lacks any of them fails
      // before any row is read.
      int rawResult1 = CursorUtil.getColumnIndexOrThrow(cursor, "emoticon_id");
      int rawResult2 = CursorUtil.getColumnIndexOrThrow(cursor, "code");
      int rawResult3 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
      int rawResult4 = CursorUtil.getColumnIndexOrThrow(cursor, "memo");
      int rawResult5 = CursorUtil.getColumnIndexOrThrow(cursor, "state");
      int rawResult6 = CursorUtil.getColumnIndexOrThrow(cursor, "maker");
      int rawResult7 = CursorUtil.getColumnIndexOrThrow(cursor, "emoticon_version");
      int rawResult8 = CursorUtil.getColumnIndexOrThrow(cursor, "tab_thumbnail");
      int rawResult9 = CursorUtil.getColumnIndexOrThrow(cursor, "main_thumbnail");
      final EmoticonDetailEntity rawResult10;
      // Only the first row is used. If the query matches three rows, the result is still one
      // entity, built from whichever row the query put first.
      if (cursor.moveToFirst()) {
        final int _tmpEmoticon_id;
        // emoticon_id maps to a primitive int and is read without a null check. The other eight
        // columns pass NULL through as null.
        _tmpEmoticon_id = cursor.getInt(rawResult1);
        final String _tmpCode;
        if (cursor.isNull(rawResult2)) {
          _tmpCode = null;
        } else {
          _tmpCode = cursor.getString(rawResult2);
        }
        final String _tmpTitle;
        if (cursor.isNull(rawResult3)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = cursor.getString(rawResult3);
        }
        final String _tmpMemo;
        if (cursor.isNull(rawResult4)) {
          _tmpMemo = null;
        } else {
          _tmpMemo = cursor.getString(rawResult4);
        }
        // state is kept as a boxed Integer so that a NULL column stays distinct from 0.
        final Integer _tmpState;
        if (cursor.isNull(rawResult5)) {
          _tmpState = null;
        } else {
          _tmpState = cursor.getInt(rawResult5);
        }
        final String _tmpMaker;
        if (cursor.isNull(rawResult6)) {
          _tmpMaker = null;
        } else {
          _tmpMaker = cursor.getString(rawResult6);
        }
        final String _tmpEmoticon_version;
        if (cursor.isNull(rawResult7)) {
          _tmpEmoticon_version = null;
        } else {
          _tmpEmoticon_version = cursor.getString(rawResult7);
        }
        final String _tmpTab_thumbnail;
        if (cursor.isNull(rawResult8)) {
          _tmpTab_thumbnail = null;
        } else {
          _tmpTab_thumbnail = cursor.getString(rawResult8);
        }
        final String _tmpMain_thumbnail;
        if (cursor.isNull(rawResult9)) {
          _tmpMain_thumbnail = null;
        } else {
          _tmpMain_thumbnail = cursor.getString(rawResult9);
        }
        rawResult10 = new EmoticonDetailEntity(_tmpEmoticon_id,_tmpCode,_tmpTitle,_tmpMemo,_tmpState,_tmpMaker,_tmpEmoticon_version,_tmpTab_thumbnail,_tmpMain_thumbnail);
      } else {
        // An empty cursor ends here, so callers must treat null as the not-found result.
        rawResult10 = null;
      }
      return rawResult10;
    } finally {
      cursor.close();
      _statement.release();
    }
  }
}
