/*
 * Deletes through the DAO's __preparedStmtOfDeleteEmoticonList statement, binding the given key as
 * its only parameter and running the update in a transaction of its own.
 */
package com.talsaro.data.db;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteUserCallable implements Callable<Unit> {
  public final EmoticonDaoImpl dao;

  public final String key;

  public DeleteUserCallable(EmoticonDaoImpl dao, String key) {
    this.dao = dao;
    this.key = key;
  }

  @Override
  public Unit call() throws Exception {
    final RoomDatabase _db = dao.__db;
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteEmoticonList.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, key);
    // The outer finally returns the statement to the shared pool even when beginning the
    // transaction or the update throws.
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
      dao.__preparedStmtOfDeleteEmoticonList.release(_stmt);
    }
  }
}
