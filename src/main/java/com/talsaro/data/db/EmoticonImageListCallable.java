/*
 * Runs a prepared Room query against the DAO's database and maps every result row into an
 * EmoticonDetailImageEntity, returning them as a list in cursor order. The caller builds and binds
 * the RoomSQLiteQuery and hands it over along with the DAO, which is used only to reach its
 * RoomDatabase. From then on the callable owns the statement: call() closes the cursor and
 * releases the statement in its finally block, so each instance can run only once.
 */
package com.talsaro.data.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.database.entity.EmoticonDetailImageEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class EmoticonImageListCallable implements Callable<List<EmoticonDetailImageEntity>> {
  public final EmoticonDaoImpl dao;

  public final RoomSQLiteQuery statement;

  public EmoticonImageListCallable(EmoticonDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public List<EmoticonDetailImageEntity> call() throws Exception {
    RoomDatabase rawResult = this.dao.__db;
    RoomSQLiteQuery _statement = this.statement;
    // The false flag means the cursor is not copied into memory, and the null means there is no
    // cancellation signal, so once started the query cannot be aborted from outside.
    Cursor cursor = DBUtil.query(rawResult, _statement, false, null);
    try {
      // Column indexes are looked up once, before the loop. If the query lacks any of these seven
      // columns, getColumnIndexOrThrow throws before any row is read, and the finally block still
      // cleans up.
      int rawResult1 = CursorUtil.getColumnIndexOrThrow(cursor, "image_id");
      int rawResult2 = CursorUtil.getColumnIndexOrThrow(cursor, "emoticon_id");
      int rawResult3 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      int rawResult4 = CursorUtil.getColumnIndexOrThrow(cursor, "ordering");
      int rawResult5 = CursorUtil.getColumnIndexOrThrow(cursor, "url");
      int rawResult6 = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
      int rawResult7 = CursorUtil.getColumnIndexOrThrow(cursor, "image_version");
      int rawResult8 = cursor.getCount();
      // The list is sized from the row count, so adding rows never grows it. An empty result gives
      // an empty list, not null.
      final List<EmoticonDetailImageEntity> rawResult9 = new ArrayList<EmoticonDetailImageEntity>(rawResult8);
      while (cursor.moveToNext()) {
        final int _tmpImage_id;
        // image_id and emoticon_id are read without a null check and feed the entity's primitive
        // ints. The other five columns carry SQL NULL through as Java null.
        _tmpImage_id = cursor.getInt(rawResult1);
        final int _tmpEmoticon_id;
        _tmpEmoticon_id = cursor.getInt(rawResult2);
        final String _tmpName;
        if (cursor.isNull(rawResult3)) {
          _tmpName = null;
        } else {
          _tmpName = cursor.getString(rawResult3);
        }
        final Integer _tmpOrdering;
        if (cursor.isNull(rawResult4)) {
          _tmpOrdering = null;
        } else {
          _tmpOrdering = cursor.getInt(rawResult4);
        }
        final String _tmpUrl;
        if (cursor.isNull(rawResult5)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = cursor.getString(rawResult5);
        }
        final String _tmpThumbnail;
        if (cursor.isNull(rawResult6)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = cursor.getString(rawResult6);
        }
        final String _tmpImage_version;
        if (cursor.isNull(rawResult7)) {
          _tmpImage_version = null;
        } else {
          _tmpImage_version = cursor.getString(rawResult7);
        }
        final EmoticonDetailImageEntity _item = new EmoticonDetailImageEntity(_tmpImage_id,_tmpEmoticon_id,_tmpName,_tmpOrdering,_tmpUrl,_tmpThumbnail,_tmpImage_version);
        rawResult9.add(_item);
      }
      return rawResult9;
    } finally {
      // Release returns the statement to Room's shared pool for reuse, so neither this callable
      // nor its caller may bind or run it afterwards.
      cursor.close();
      _statement.release();
    }
  }
}
