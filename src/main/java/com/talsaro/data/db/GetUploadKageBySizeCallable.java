/*
 * Maps at most one row of a youtube_upload query onto an UploadedVideoOnKageEntity and returns
 * null when the query yields no rows. The DAO binds size, duration and title into the query and
 * runs this Callable through CoroutinesRoom; this class then closes the cursor and releases the
 * query once reading ends. Column positions are looked up by name, so the mapping does not depend
 * on the order in which SELECT * returns columns.
 */
package com.talsaro.data.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.database.entity.UploadedVideoOnKageEntity;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GetUploadKageBySizeCallable implements Callable<UploadedVideoOnKageEntity> {
  public final YoutubeUploadDaoImpl dao;

  public final RoomSQLiteQuery statement;

  public GetUploadKageBySizeCallable(YoutubeUploadDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public UploadedVideoOnKageEntity call() throws Exception {
    final UploadedVideoOnKageEntity _result;
    final Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
    try {
      // getColumnIndexOrThrow throws if the result lacks any of these eight columns, before any
      // row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfUploadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_date");
      // Only the first row is used. If several rows share the same size, duration and title, the
      // others are ignored.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        // Each column is checked for SQL NULL first, so a missing value becomes a Java null
        // instead of a default such as 0.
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
        // upload_date is read as a long, while size and duration are read as int, so date values
        // beyond int range stay intact.
        final Long _tmpUploadDate;
        if (_cursor.isNull(_cursorIndexOfUploadDate)) {
          _tmpUploadDate = null;
        } else {
          _tmpUploadDate = _cursor.getLong(_cursorIndexOfUploadDate);
        }
        // Values are passed by position in the order id, video id, url, thumbnail, title, size,
        // duration, upload date. Reordering them would silently swap same-typed fields such as url
        // and title.
        _result = new UploadedVideoOnKageEntity(_tmpId,_tmpVideoId,_tmpUrl,_tmpThumbnail,_tmpTitle,_tmpSize,_tmpDuration,_tmpUploadDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // This runs on both the found and the not-found path and returns the query to Room's pool.
      _cursor.close();
      statement.release();
    }
  }
}
