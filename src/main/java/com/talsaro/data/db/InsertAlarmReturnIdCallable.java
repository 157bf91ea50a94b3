/*
 * Inserts one BenefitAlarm through the DAO's insert adapter inside a transaction and returns the
 * row id the adapter reports.
 */
package com.talsaro.data.db;

import app.model.BenefitAlarm;

import java.util.concurrent.Callable;

public final class InsertAlarmReturnIdCallable implements Callable<Long> {
  public final AlarmDaoImpl dao;

  public final BenefitAlarm entity;

  public InsertAlarmReturnIdCallable(AlarmDaoImpl dao, BenefitAlarm entity) {
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public Long call() throws Exception {
    dao.__db.beginTransaction();
    try {
      final Long _result = dao.__insertAdapterOfBenefitAlarm.insertAndReturnId(entity);
      // Reached only when the insert did not throw; otherwise endTransaction in the finally rolls
      // the insert back.
      dao.__db.setTransactionSuccessful();
      return _result;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
