/*
 * Inserts one RegisteredAlarmKeysEntity through the DAO's insert adapter inside a transaction and
 * returns the row id that adapter reports.
 */
package com.talsaro.data.db;

import app.database.entity.RegisteredAlarmKeysEntity;

import java.util.concurrent.Callable;

public final class InsertEntityReturnIdCallable implements Callable<Long> {
  public final AlarmDaoImpl dao;

  public final RegisteredAlarmKeysEntity entity;

  public InsertEntityReturnIdCallable(AlarmDaoImpl dao, RegisteredAlarmKeysEntity entity) {
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public Long call() throws Exception {
    dao.__db.beginTransaction();
    try {
      final Long _result = dao.__insertAdapterOfRegisteredAlarmKeysEntity.insertAndReturnId(entity);
      // Marked successful only after the insert returns; if the insert throws, endTransaction in
      // the finally rolls the transaction back.
      dao.__db.setTransactionSuccessful();
      return _result;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
