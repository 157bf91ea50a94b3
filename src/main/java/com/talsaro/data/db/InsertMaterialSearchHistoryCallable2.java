/*
 * Inserts one MaterialSearchHistoryEntity with the DAO's insertion adapter inside a write
 * transaction and returns the row id; MaterialSearchHistoryDaoImpl.insertMaterialSearchHistory
 * runs it through CoroutinesRoom.execute.
 */
package com.talsaro.data.db;

import androidx.annotation.NonNull;

import app.database.entity.MaterialSearchHistoryEntity;

import java.util.concurrent.Callable;

public final class InsertMaterialSearchHistoryCallable2 implements Callable<Long> {
  public final MaterialSearchHistoryEntity history;

  public final MaterialSearchHistoryDaoImpl dao;

  public InsertMaterialSearchHistoryCallable2(MaterialSearchHistoryDaoImpl dao,
      MaterialSearchHistoryEntity history) {
    this.dao = dao;
    this.history = history;
  }

  @Override
  @NonNull
  public Long call() throws Exception {
    dao.__db.beginTransaction();
    try {
      // Commit happens only after the adapter returns, so a failed insert leaves the table
      // unchanged and its exception reaches the awaiting coroutine.
      long _result = dao.__insertionAdapterOfMaterialSearchHistoryEntity.insertAndReturnId(history);
      dao.__db.setTransactionSuccessful();
      return _result;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
