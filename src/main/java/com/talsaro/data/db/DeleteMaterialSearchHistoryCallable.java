/*
 * Removes one MaterialSearchHistoryEntity through the DAO's deletion adapter inside a write
 * transaction, returning Unit once committed.
 */
package com.talsaro.data.db;

import androidx.annotation.NonNull;

import app.database.entity.MaterialSearchHistoryEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteMaterialSearchHistoryCallable implements Callable<Unit> {
  public final MaterialSearchHistoryEntity history;

  public final MaterialSearchHistoryDaoImpl dao;

  public DeleteMaterialSearchHistoryCallable(MaterialSearchHistoryDaoImpl dao,
      MaterialSearchHistoryEntity history) {
    this.dao = dao;
    this.history = history;
  }

  @Override
  public @NonNull Unit call() throws Exception {
    dao.__db.beginTransaction();
    try {
      // The adapter receives the whole entity; this callable acquires no statement of its own, so
      // the finally only has to end the transaction.
      dao.__deleteAdapterOfMaterialSearchHistoryEntity.handle(history);
      dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
