/*
 * Inserts one EntrySendEntity through EntrySendDaoImpl's insertion adapter inside a write
 * transaction and returns the row id the adapter reports.
 */
package com.talsaro.data.db;

import androidx.annotation.NonNull;

import app.database.entity.EntrySendEntity;

import java.util.concurrent.Callable;

public final class InsertEntrySendCallable implements Callable<Long> {
  public final EntrySendEntity entry;

  public final EntrySendDaoImpl dao;

  public InsertEntrySendCallable(EntrySendDaoImpl dao, EntrySendEntity entry) {
    this.dao = dao;
    this.entry = entry;
  }

  @Override
  @NonNull
  public Long call() throws Exception {
    dao.database.beginTransaction();
    try {
      // The id is read before commit; if setTransactionSuccessful is not reached, the insert rolls
      // back and nothing is returned.
      long _result = dao.insertionAdapter.insertAndReturnId(entry);
      dao.database.setTransactionSuccessful();
      return _result;
    } finally {
      dao.database.endTransaction();
    }
  }
}
