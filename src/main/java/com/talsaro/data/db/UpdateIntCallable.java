/*
 * Runs the DAO's __preparedStmtOfDeleteEmoticonDetail statement with the given int bound as a long
 * in its first parameter, inside its own transaction, and returns Unit.
 */
package com.talsaro.data.db;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateIntCallable implements Callable<Unit> {
  public final EmoticonDaoImpl dao;

  public final int value;

  public UpdateIntCallable(EmoticonDaoImpl dao, int value) {
    this.dao = dao;
    this.value = value;
  }

  @Override
  public Unit call() throws Exception {
    final RoomDatabase _db = dao.__db;
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteEmoticonDetail.acquire();
    int _argIndex = 1;
    // bindLong widens the int, so any int value binds unchanged.
    _stmt.bindLong(_argIndex, value);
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
      // Releasing in the outer finally returns the statement to the pool even if the update fails.
      dao.__preparedStmtOfDeleteEmoticonDetail.release(_stmt);
    }
  }
}
