/*
 * Turns every row of a youtube_upload query into an UploadedVideoOnKageEntity and returns them in
 * cursor order. With no rows the list is empty, not null. The DAO passes a query ordered by
 * upload_date ascending. Column indexes are resolved by name once, before the loop, and reused for
 * each row.
 */
package com.talsaro.data.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.database.entity.UploadedVideoOnKageEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GetUploadKageListCallable implements Callable<List<UploadedVideoOnKageEntity>> {
  public final YoutubeUploadDaoImpl dao;

  public final RoomSQLiteQuery statement;

  public GetUploadKageListCallable(YoutubeUploadDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public List<UploadedVideoOnKageEntity> call() throws Exception {
    final Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
    try {
      // These are resolved once rather than per row, and a missing column throws before the list
      // is allocated.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfUploadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_date");
      // The cursor's row count sizes the list up front, e.g. 40 rows give an ArrayList with
      // initial capacity 40.
      final List<UploadedVideoOnKageEntity> _result = new ArrayList<UploadedVideoOnKageEntity>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop stops after the last row.
      while(_cursor.moveToNext()) {
        final UploadedVideoOnKageEntity _item;
        final Integer _tmpId;
        // Nullable columns map to boxed types, so SQL NULL is kept as null instead of being read
        // as 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpVideoId;
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _tmpVideoId = null;
        } else {
          _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpThumbnail;
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Integer _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        }
        final Integer _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        }
        final Long _tmpUploadDate;
        if (_cursor.isNull(_cursorIndexOfUploadDate)) {
          _tmpUploadDate = null;
        } else {
          _tmpUploadDate = _cursor.getLong(_cursorIndexOfUploadDate);
        }
        // Arguments are passed by position: id, video id, url, thumbnail, title, size, duration,
        // upload date.
        _item = new UploadedVideoOnKageEntity(_tmpId,_tmpVideoId,_tmpUrl,_tmpThumbnail,_tmpTitle,_tmpSize,_tmpDuration,_tmpUploadDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup happens in finally, so an exception while mapping still closes the cursor and
      // returns the query to Room's pool.
      _cursor.close();
      statement.release();
    }
  }
}
