/*
 * Runs the DAO's __preparedStmtOfClear statement with the given string as its only parameter, in
 * its own transaction, and returns Unit.
 */
package com.talsaro.data.db;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateStringCallable implements Callable<Unit> {
  public final WebViewLocalDao_Impl dao;

  public final String value;

  public UpdateStringCallable(WebViewLocalDao_Impl dao, String value) {
    this.dao = dao;
    this.value = value;
  }

  @Override
  public Unit call() throws Exception {
    final RoomDatabase _db = dao.__db;
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfClear.acquire();
    int _argIndex = 1;
    // The value is bound with bindString and, unlike the nullable variants, has no null branch.
    _stmt.bindString(_argIndex, value);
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
      // Releasing here lets later calls reuse the compiled statement.
      dao.__preparedStmtOfClear.release(_stmt);
    }
  }
}
