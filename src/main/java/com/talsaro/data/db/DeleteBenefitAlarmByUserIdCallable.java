/*
 * Deletes rows keyed on a user id as a Room coroutine body: it borrows the DAO's shared statement,
 * binds the id at index 1 (SQL NULL when null), and runs it in a transaction.
 */
package com.talsaro.data.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteBenefitAlarmByUserIdCallable implements Callable<Unit> {
  public final LoginDataDao_Impl dao;

  public final String userId;

  public DeleteBenefitAlarmByUserIdCallable(LoginDataDao_Impl dao, String userId) {
    this.dao = dao;
    this.userId = userId;
  }

  @Override
  public Unit call() throws Exception {
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteByUserId.acquire();
    if (userId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, userId);
    }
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
      // The outer finally hands the statement back for reuse even when starting the transaction
      // throws.
      dao.__preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }
}
