/*
 * Deletes by Integer id through SlackMessageDaoImpl's shared deleteStatement inside a transaction,
 * returning Unit once the change commits.
 */
package com.talsaro.data.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeleteSlackMessageCallable implements Callable<Unit> {
  public final SlackMessageDaoImpl dao;

  public final Integer id;

  public DeleteSlackMessageCallable(SlackMessageDaoImpl dao, Integer id) {
    this.dao = dao;
    this.id = id;
  }

  @Override
  public Unit call() throws Exception {
    final SharedSQLiteStatement _stmtDeleteByLongId = this.dao.deleteStatement;
    final SharedSQLiteStatement _stmtDeleteByLongId_1 = this.dao.deleteStatement;
    final RoomDatabase _db = this.dao.database;
    final SupportSQLiteStatement _stmt = _stmtDeleteByLongId.acquire();
    int _argIndex = 1;
    // A null id is bound as SQL NULL; passing it to bindLong would unbox it and throw
    // NullPointerException.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    try {
      // If executeUpdateDelete throws, setTransactionSuccessful is skipped, so endTransaction
      // rolls back; the outer finally still releases the statement.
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
