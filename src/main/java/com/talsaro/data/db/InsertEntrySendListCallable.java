/*
 * Inserts a list of entry-send entities in a single transaction and returns the row ids the
 * insertion adapter produces for them.
 */
package com.talsaro.data.db;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertEntrySendListCallable implements Callable<List<Long>> {
  /**
   * Raw List passed straight to the adapter; its element type is not checked here.
   */
  public final List entities;

  public final EntrySendDaoImpl dao;

  public InsertEntrySendListCallable(EntrySendDaoImpl dao, List entities) {
    this.dao = dao;
    this.entities = entities;
  }

  @Override
  @NonNull
  public List<Long> call() throws Exception {
    dao.database.beginTransaction();
    try {
      // Either every row commits together or, if the adapter throws, endTransaction rolls all of
      // them back.
      List<Long> _result = dao.insertionAdapter.insertAndReturnIdsList(entities);
      dao.database.setTransactionSuccessful();
      return _result;
    } finally {
      dao.database.endTransaction();
    }
  }
}
