/*
 * Runs a prepared Room query against the DAO's database and maps every row into an
 * EmoticonListEntity, returning them as a list in cursor order. Sixteen columns are resolved by
 * name once; then each row is read field by field, and the integer flag columns are turned into
 * nullable Booleans. The callable owns the statement it is given: call() closes the cursor and
 * releases the statement in its finally block, so each instance runs once.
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

public final class ProductListCallable implements Callable<List<EmoticonListEntity>> {
  public final EmoticonDaoImpl dao;

  public final RoomSQLiteQuery statement;

  public ProductListCallable(EmoticonDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public List<EmoticonListEntity> call() throws Exception {
    RoomDatabase rawResult = this.dao.__db;
    RoomSQLiteQuery _statement = this.statement;
    // Passing false and null means the cursor is not copied into memory and there is no
    // cancellation signal, so the query runs to completion once started.
    Cursor cursor = DBUtil.query(rawResult, _statement, false, null);
    try {
      // If the query omits any of these sixteen columns, getColumnIndexOrThrow throws before any
      // row is mapped, and the finally block still closes the cursor and releases the statement.
      int rawResult1 = CursorUtil.getColumnIndexOrThrow(cursor, "auto_id");
      int rawResult2 = CursorUtil.getColumnIndexOrThrow(cursor, "emoticon_id");
      int rawResult3 = CursorUtil.getColumnIndexOrThrow(cursor, "product_id");
      int rawResult4 = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
      int rawResult5 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
      int rawResult6 = CursorUtil.getColumnIndexOrThrow(cursor, "emoticon_title");
      int rawResult7 = CursorUtil.getColumnIndexOrThrow(cursor, "memo");
      int rawResult8 = CursorUtil.getColumnIndexOrThrow(cursor, "tab_thumbnail");
      int rawResult9 = CursorUtil.getColumnIndexOrThrow(cursor, "ordering");
      int rawResult10 = CursorUtil.getColumnIndexOrThrow(cursor, "main_thumbnail");
      int rawResult11 = CursorUtil.getColumnIndexOrThrow(cursor, "link");
      int rawResult12 = CursorUtil.getColumnIndexOrThrow(cursor, "can_get_free");
      int rawResult13 = CursorUtil.getColumnIndexOrThrow(cursor, "is_expired");
      int rawResult14 = CursorUtil.getColumnIndexOrThrow(cursor, "has_emoticon");
      int rawResult15 = CursorUtil.getColumnIndexOrThrow(cursor, "product_version");
      int rawResult16 = CursorUtil.getColumnIndexOrThrow(cursor, "emoticon_version");
      int rawResult17 = cursor.getCount();
      // The list is sized from getCount, so adding rows never resizes it. Zero rows give an empty
      // list.
      final List<EmoticonListEntity> rawResult18 = new ArrayList<EmoticonListEntity>(rawResult17);
      while (cursor.moveToNext()) {
        final Integer _tmpAuto_id;
        // This is a scratch variable for the can_get_free conversion, declared per row and
        // assigned only when that column is not NULL.
        final boolean _tmpCan_get_free0;
        if (cursor.isNull(rawResult1)) {
          _tmpAuto_id = null;
        } else {
          _tmpAuto_id = cursor.getInt(rawResult1);
        }
        final int _tmpEmoticon_id;
        // emoticon_id is the only integer column read without a null check, and it feeds the
        // entity's primitive int.
        _tmpEmoticon_id = cursor.getInt(rawResult2);
        final Integer _tmpProduct_id;
        if (cursor.isNull(rawResult3)) {
          _tmpProduct_id = null;
        } else {
          _tmpProduct_id = cursor.getInt(rawResult3);
        }
        final String _tmpUser_id;
        // user_id is read with getString and no isNull check, unlike the other text columns.
        _tmpUser_id = cursor.getString(rawResult4);
        final String _tmpTitle;
        if (cursor.isNull(rawResult5)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = cursor.getString(rawResult5);
        }
        final String _tmpEmoticon_title;
        if (cursor.isNull(rawResult6)) {
          _tmpEmoticon_title = null;
        } else {
          _tmpEmoticon_title = cursor.getString(rawResult6);
        }
        final String _tmpMemo;
        if (cursor.isNull(rawResult7)) {
          _tmpMemo = null;
        } else {
          _tmpMemo = cursor.getString(rawResult7);
        }
        final String _tmpTab_thumbnail;
        if (cursor.isNull(rawResult8)) {
          _tmpTab_thumbnail = null;
        } else {
          _tmpTab_thumbnail = cursor.getString(rawResult8);
        }
        final Integer _tmpOrdering;
        if (cursor.isNull(rawResult9)) {
          _tmpOrdering = null;
        } else {
          _tmpOrdering = cursor.getInt(rawResult9);
        }
        final String _tmpMain_thumbnail;
        if (cursor.isNull(rawResult10)) {
          _tmpMain_thumbnail = null;
        } else {
          _tmpMain_thumbnail = cursor.getString(rawResult10);
        }
        final String _tmpLink;
        if (cursor.isNull(rawResult11)) {
          _tmpLink = null;
        } else {
          _tmpLink = cursor.getString(rawResult11);
        }
        // can_get_free, is_expired and has_emoticon are stored as integers and go through the same
        // two steps. A NULL column stays null; otherwise 0 becomes false and any other value
        // becomes true, so 1 and 2 both give true.
        final Integer _tmp;
        if (cursor.isNull(rawResult12)) {
          _tmp = null;
        } else {
          _tmp = cursor.getInt(rawResult12);
        }
        final Boolean _tmpCan_get_free;
        if(_tmp == null) {
          _tmpCan_get_free = null;
        } else {
          _tmpCan_get_free0 = _tmp != 0;
          _tmpCan_get_free = _tmpCan_get_free0;
        }
        final Integer _tmp_1;
        if (cursor.isNull(rawResult13)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = cursor.getInt(rawResult13);
        }
        final Boolean _tmpIs_expired;
        if(_tmp_1 == null) {
          _tmpIs_expired = null;
        } else {
          final boolean _tmpIs_expired0;
          _tmpIs_expired0 = _tmp_1 != 0;
          _tmpIs_expired = _tmpIs_expired0;
        }
        final Integer _tmp_2;
        if (cursor.isNull(rawResult14)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = cursor.getInt(rawResult14);
        }
        final Boolean _tmpHas_emoticon;
        if(_tmp_2 == null) {
          _tmpHas_emoticon = null;
        } else {
          final boolean _tmpHas_emoticon0;
          _tmpHas_emoticon0 = _tmp_2 != 0;
          _tmpHas_emoticon = _tmpHas_emoticon0;
        }
        final String _tmpProduct_version;
        if (cursor.isNull(rawResult15)) {
          _tmpProduct_version = null;
        } else {
          _tmpProduct_version = cursor.getString(rawResult15);
        }
        final String _tmpEmoticon_version;
        if (cursor.isNull(rawResult16)) {
          _tmpEmoticon_version = null;
        } else {
          _tmpEmoticon_version = cursor.getString(rawResult16);
        }
        // The constructor takes several Strings and Integers in a row, so arguments match by
        // position only. Swapping two of the same type would still compile but put values in the
        // wrong fields.
        final EmoticonListEntity _item = new EmoticonListEntity(_tmpAuto_id,_tmpEmoticon_id,_tmpProduct_id,_tmpUser_id,_tmpTitle,_tmpEmoticon_title,_tmpMemo,_tmpTab_thumbnail,_tmpOrdering,_tmpMain_thumbnail,_tmpLink,_tmpCan_get_free,_tmpIs_expired,_tmpHas_emoticon,_tmpProduct_version,_tmpEmoticon_version);
        rawResult18.add(_item);
      }
      return rawResult18;
    } finally {
      // Release hands the statement back to Room's pool, so it must not be bound or run again
      // after this.
      cursor.close();
      _statement.release();
    }
  }
}
