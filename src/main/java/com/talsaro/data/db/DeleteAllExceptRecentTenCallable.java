/*
 * Runs, in one write transaction, the shared delete statement held in the DAO's
 * __preparedStmtOfDeleteAllMaterialSearchHistory field and returns Unit.
 * MaterialSearchHistoryDaoImpl.deleteAllExceptRecentTen hands it to CoroutinesRoom.execute.
 */
package com.talsaro.data.db;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAllExceptRecentTenCallable implements Callable<Unit> {
  public final MaterialSearchHistoryDaoImpl dao;

  public DeleteAllExceptRecentTenCallable(MaterialSearchHistoryDaoImpl dao) {
    this.dao = dao;
  }

  @Override
  public @NonNull Unit call() throws Exception {
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the DAO even when begin, delete or commit throws.
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteAllMaterialSearchHistory.acquire();
    try {
      dao.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        dao.__db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        dao.__db.endTransaction();
      }
    } finally {
      dao.__preparedStmtOfDeleteAllMaterialSearchHistory.release(_stmt);
    }
  }
}
