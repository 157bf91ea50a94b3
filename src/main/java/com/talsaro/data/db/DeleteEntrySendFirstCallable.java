package com.talsaro.data.db;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs the shared delete-first statement in its own transaction.
 */
public final class DeleteEntrySendFirstCallable implements Callable<Unit> {
  public final EntrySendDaoImpl dao;

  public DeleteEntrySendFirstCallable(EntrySendDaoImpl dao) {
    this.dao = dao;
  }

  @Override
  public @NonNull Unit call() throws Exception {
    // The statement acquired here is released in the outer finally, even when the delete or the
    // commit throws.
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteFirst.acquire();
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
      dao.__preparedStmtOfDeleteFirst.release(_stmt);
    }
  }
}
