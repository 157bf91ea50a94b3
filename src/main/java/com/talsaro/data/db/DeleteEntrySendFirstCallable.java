/*
 * Executes the EntrySendDaoImpl statement held in deleteNullMessageStatement inside a write
 * transaction and returns Unit.
 */
package com.talsaro.data.db;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteEntrySendFirstCallable implements Callable<Unit> {
  public final EntrySendDaoImpl dao;

  public DeleteEntrySendFirstCallable(EntrySendDaoImpl dao) {
    this.dao = dao;
  }

  @Override
  public @NonNull Unit call() throws Exception {
    // Acquired before the transaction and released in the outer finally, so the shared statement
    // is freed even if the delete or commit fails.
    final SupportSQLiteStatement _stmt = dao.deleteNullMessageStatement.acquire();
    try {
      dao.database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Marking success before endTransaction is what commits; an exception skips it and the
        // delete rolls back.
        dao.database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        dao.database.endTransaction();
      }
    } finally {
      dao.deleteNullMessageStatement.release(_stmt);
    }
  }
}
