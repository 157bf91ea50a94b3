/*
 * Inserts a list of entities through __insertAdapterOfRegisteredAlarmKeysEntity and returns the
 * row ids that adapter reports, as one list.
 */
package com.talsaro.data.db;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertAndReturnIdsCallable implements Callable<List<Long>> {
  public final AlarmDaoImpl dao;

  public final List entities;

  public InsertAndReturnIdsCallable(AlarmDaoImpl dao, List entities) {
    this.dao = dao;
    this.entities = entities;
  }

  @Override
  public List<Long> call() throws Exception {
    // One transaction covers the whole list, so an exception on any row rolls back every row
    // inserted before it.
    dao.__db.beginTransaction();
    try {
      final List<Long> _result = dao.__insertAdapterOfRegisteredAlarmKeysEntity.insertAndReturnIdsList(entities);
      dao.__db.setTransactionSuccessful();
      return _result;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
