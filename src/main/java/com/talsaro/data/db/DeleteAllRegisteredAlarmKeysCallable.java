/*
 * Runs the DAO's deleteAllBenefitAlarmsStatement inside a database transaction and returns the
 * number of rows it removed.
 */
package com.talsaro.data.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeleteAllRegisteredAlarmKeysCallable implements Callable<Integer> {
  public final AlarmDaoImpl dao;

  public DeleteAllRegisteredAlarmKeysCallable(AlarmDaoImpl dao) {
    this.dao = dao;
  }

  @Override
  public Integer call() throws Exception {
    final SupportSQLiteStatement _stmt = dao.deleteAllBenefitAlarmsStatement.acquire();
    try {
      dao.__db.beginTransaction();
      try {
        final Integer _result = _stmt.executeUpdateDelete();
        dao.__db.setTransactionSuccessful();
        return _result;
      } finally {
        dao.__db.endTransaction();
      }
    } finally {
      // This release sits in the outer finally, so the statement goes back to the DAO even when
      // beginning, executing or committing the transaction throws.
      dao.deleteAllBenefitAlarmsStatement.release(_stmt);
    }
  }
}
