/*
 * Deletes rows for one string id through the EntrySendDaoImpl's shared deleteByTimeStampStatement,
 * inside a transaction; EntrySendDaoImpl.deleteEntrySendEntity builds it and hands it to
 * CoroutinesRoom.execute.
 */
package com.talsaro.data.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeleteEntrySendEntityCallable implements Callable<Unit> {
  public final EntrySendDaoImpl dao;

  public final String id;

  public DeleteEntrySendEntityCallable(EntrySendDaoImpl dao, String id) {
    this.dao = dao;
    this.id = id;
  }

  @Override
  public Unit call() throws Exception {
    final SharedSQLiteStatement _stmtDeleteByLongId = this.dao.deleteByTimeStampStatement;
    final SharedSQLiteStatement _stmtDeleteByLongId_1 = this.dao.deleteByTimeStampStatement;
    final RoomDatabase _db = this.dao.database;
    // acquire hands out the shared compiled statement, and the outer finally gives it back with
    // release whether the delete commits or throws, so the next caller can reuse it.
    final SupportSQLiteStatement _stmt = _stmtDeleteByLongId.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, id);
    try {
      _db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        _db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        _db.endTransaction();
      }
    } finally {
      _stmtDeleteByLongId_1.release(_stmt);
    }
  }
}
