/*
 * Deletes every youtube_upload row whose _id is in the given list, in one transaction, and returns
 * Unit. Because the number of ids varies, the SQL is built and compiled on each call instead of
 * coming from a shared statement.
 */
package com.talsaro.data.db;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeleteByIdsCallable implements Callable<Unit> {
  public final YoutubeUploadDaoImpl dao;

  public final List ids;

  public DeleteByIdsCallable(YoutubeUploadDaoImpl dao, List ids) {
    this.dao = dao;
    this.ids = ids;
  }

  @Override
  public Unit call() throws Exception {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM youtube_upload WHERE _id IN (");
    final int _inputSize = ids.size();
    // There is one placeholder per id, e.g. three ids give "... IN (?,?,?)", with the ids bound at
    // positions 1 to 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = dao.database.compileStatement(_sql);
    int _argIndex = 1;
    // Each element is unboxed for bindLong, so a null id throws NullPointerException before the
    // transaction begins.
    for (Integer _item : (List<Integer>) ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    dao.database.beginTransaction();
    try {
      // The affected row count is discarded, so callers only learn that the delete committed.
      _stmt.executeUpdateDelete();
      dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.database.endTransaction();
    }
  }
}
