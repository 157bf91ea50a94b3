/*
 * Runs the DAO's __preparedStmtOfLoginCountUpdate statement with one string parameter, which may
 * be null, in its own transaction, and returns Unit.
 */
package com.talsaro.data.db;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateNullableStringCallable implements Callable<Unit> {
  public final LoginDataDao_Impl dao;

  public final String value;

  public UpdateNullableStringCallable(LoginDataDao_Impl dao, String value) {
    this.dao = dao;
    this.value = value;
  }

  @Override
  public Unit call() throws Exception {
    final RoomDatabase _db = dao.__db;
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfLoginCountUpdate.acquire();
    int _argIndex = 1;
    // Null becomes SQL NULL through bindNull; any other value is bound as text.
    if (value == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, value);
    }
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
      // The statement returns to the pool even when the update throws.
      dao.__preparedStmtOfLoginCountUpdate.release(_stmt);
    }
  }
}
