/*
 * Runs the DAO's __preparedStmtOfLastLoginDateUpdate statement with the long bound first and the
 * possibly null string second, in its own transaction, and returns Unit.
 */
package com.talsaro.data.db;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateLongStringCallable implements Callable<Unit> {
  public final LoginDataDao_Impl dao;

  public final long key;

  public final String name;

  public UpdateLongStringCallable(LoginDataDao_Impl dao, long key, String name) {
    this.dao = dao;
    this.key = key;
    this.name = name;
  }

  @Override
  public Unit call() throws Exception {
    final RoomDatabase _db = dao.__db;
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfLastLoginDateUpdate.acquire();
    int _argIndex = 1;
    // The statement's SQL fixes the parameter order: the long fills the first ? and the string the
    // second.
    _stmt.bindLong(_argIndex, key);
    _argIndex = 2;
    // A null string is bound as SQL NULL instead of being passed to bindString.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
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
      dao.__preparedStmtOfLastLoginDateUpdate.release(_stmt);
    }
  }
}
