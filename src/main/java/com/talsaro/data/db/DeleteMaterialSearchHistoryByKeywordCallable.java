/*
 * Deletes material search history rows through the DAO's keyword delete statement, binding the
 * given keyword, all within one write transaction.
 */
package com.talsaro.data.db;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteMaterialSearchHistoryByKeywordCallable implements Callable<Unit> {
  public final String keyword;

  public final MaterialSearchHistoryDaoImpl dao;

  public DeleteMaterialSearchHistoryByKeywordCallable(MaterialSearchHistoryDaoImpl dao, String keyword) {
    this.dao = dao;
    this.keyword = keyword;
  }

  @Override
  public @NonNull Unit call() throws Exception {
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteMaterialSearchHistoryByKeyword.acquire();
    // SQLite arguments are 1-based, so the keyword fills the first placeholder; binding happens on
    // the acquired statement before the transaction begins.
    int _argIndex = 1;
    _stmt.bindString(_argIndex, keyword);
    // The outer finally returns the statement to the DAO's shared slot whatever happens inside.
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
      dao.__preparedStmtOfDeleteMaterialSearchHistoryByKeyword.release(_stmt);
    }
  }
}
