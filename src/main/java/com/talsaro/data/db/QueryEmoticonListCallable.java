/*
 * Runs a prepared emoticon-list query against the DAO's database and maps every cursor row into an
 * EmoticonListEntity. Column positions are looked up by name once, before the loop. Each row's
 * values are read into locals, with nullable integers, strings and integer-encoded booleans turned
 * into null when the column is NULL. The cursor is closed on every call, whether mapping succeeds
 * or throws.
 */
package com.talsaro.data.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.database.entity.EmoticonListEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class QueryEmoticonListCallable implements Callable<List<EmoticonListEntity>> {
  /**
   * The DAO supplies only the database the query runs on.
   */
  public final EmoticonDaoImpl dao;

  public final RoomSQLiteQuery query;

  public QueryEmoticonListCallable(EmoticonDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  // The query is released when this callable is garbage-collected, not after each call.
  @Override
  public final void finalize() {
    query.release();
  }

  /**
   * Each call runs the query afresh, so the same callable can be executed again and sees the
   * current table contents.
   */
  @Override
  public List<EmoticonListEntity> call() throws Exception {
    final RoomDatabase _db = dao.__db;
    final RoomSQLiteQuery _statement = query;
    // false asks DBUtil not to copy the cursor, and null supplies no cancellation signal, so this
    // read can't be cancelled midway.
    final Cursor _cursor = DBUtil.query(_db, _statement, false, null);
    try {
      // Each lookup throws if the result lacks the named column, so a schema mismatch fails before
      // any row is read.
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_id");
      final int _cursorIndexOfEmoticonId = CursorUtil.getColumnIndexOrThrow(_cursor, "emoticon_id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfEmoticonTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "emoticon_title");
      final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
      final int _cursorIndexOfTabThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "tab_thumbnail");
      final int _cursorIndexOfOrdering = CursorUtil.getColumnIndexOrThrow(_cursor, "ordering");
      final int _cursorIndexOfMainThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "main_thumbnail");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfCanGetFree = CursorUtil.getColumnIndexOrThrow(_cursor, "can_get_free");
      final int _cursorIndexOfIsExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expired");
      final int _cursorIndexOfHasEmoticon = CursorUtil.getColumnIndexOrThrow(_cursor, "has_emoticon");
      final int _cursorIndexOfProductVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "product_version");
      final int _cursorIndexOfEmoticonVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "emoticon_version");
      // The list is presized from the row count; with no rows the loop never runs and an empty
      // list, not null, is returned.
      final List<EmoticonListEntity> _result = new ArrayList<EmoticonListEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EmoticonListEntity _item;
        final Integer _tmpAutoId;
        // Nullable integer columns become null on NULL and a boxed Integer otherwise.
        if (_cursor.isNull(_cursorIndexOfAutoId)) {
          _tmpAutoId = null;
        } else {
          _tmpAutoId = _cursor.getInt(_cursorIndexOfAutoId);
        }
        // emoticon_id is read as a primitive int with no NULL branch, matching the entity's int
        // parameter.
        final int _tmpEmoticonId;
        _tmpEmoticonId = _cursor.getInt(_cursorIndexOfEmoticonId);
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        // user_id is read with no NULL branch, unlike the other text columns.
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpEmoticonTitle;
        if (_cursor.isNull(_cursorIndexOfEmoticonTitle)) {
          _tmpEmoticonTitle = null;
        } else {
          _tmpEmoticonTitle = _cursor.getString(_cursorIndexOfEmoticonTitle);
        }
        final String _tmpMemo;
        if (_cursor.isNull(_cursorIndexOfMemo)) {
          _tmpMemo = null;
        } else {
          _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
        }
        final String _tmpTabThumbnail;
        if (_cursor.isNull(_cursorIndexOfTabThumbnail)) {
          _tmpTabThumbnail = null;
        } else {
          _tmpTabThumbnail = _cursor.getString(_cursorIndexOfTabThumbnail);
        }
        final Integer _tmpOrdering;
        if (_cursor.isNull(_cursorIndexOfOrdering)) {
          _tmpOrdering = null;
        } else {
          _tmpOrdering = _cursor.getInt(_cursorIndexOfOrdering);
        }
        final String _tmpMainThumbnail;
        if (_cursor.isNull(_cursorIndexOfMainThumbnail)) {
          _tmpMainThumbnail = null;
        } else {
          _tmpMainThumbnail = _cursor.getString(_cursorIndexOfMainThumbnail);
        }
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        // Booleans are stored as integers: NULL maps to null, 0 to false, and any other value,
        // such as 1 or 2, to true.
        final Boolean _tmpCanGetFree;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfCanGetFree)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfCanGetFree);
        }
        _tmpCanGetFree = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpIsExpired;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsExpired)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsExpired);
        }
        // is_expired follows the same three-way mapping, as does has_emoticon below.
        _tmpIsExpired = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpHasEmoticon;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHasEmoticon)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasEmoticon);
        }
        _tmpHasEmoticon = _tmp_2 == null ? null : _tmp_2 != 0;
        final String _tmpProductVersion;
        if (_cursor.isNull(_cursorIndexOfProductVersion)) {
          _tmpProductVersion = null;
        } else {
          _tmpProductVersion = _cursor.getString(_cursorIndexOfProductVersion);
        }
        final String _tmpEmoticonVersion;
        if (_cursor.isNull(_cursorIndexOfEmoticonVersion)) {
          _tmpEmoticonVersion = null;
        } else {
          _tmpEmoticonVersion = _cursor.getString(_cursorIndexOfEmoticonVersion);
        }
        // Arguments are positional, so their order must match the EmoticonListEntity constructor;
        // swapping two String columns would still compile but put values in the wrong fields.
        _item = new EmoticonListEntity(_tmpAutoId,_tmpEmoticonId,_tmpProductId,_tmpUserId,_tmpTitle,_tmpEmoticonTitle,_tmpMemo,_tmpTabThumbnail,_tmpOrdering,_tmpMainThumbnail,_tmpLink,_tmpCanGetFree,_tmpIsExpired,_tmpHasEmoticon,_tmpProductVersion,_tmpEmoticonVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally frees the cursor even when a column lookup or the constructor call
      // throws.
      _cursor.close();
    }
  }
}
