/*
 * Binds a user id into the DAO's deleteBenefitAlarmStatement, deletes inside a transaction and
 * returns the affected row count, always releasing the statement afterwards.
 */
package com.talsaro.data.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeleteUserAlarmsCallable implements Callable<Integer> {
  public final AlarmDaoImpl dao;

  public final String userId;

  public DeleteUserAlarmsCallable(AlarmDaoImpl dao, String userId) {
    this.dao = dao;
    this.userId = userId;
  }

  @Override
  public Integer call() throws Exception {
    final SupportSQLiteStatement _stmt = dao.deleteBenefitAlarmStatement.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, userId);
    try {
      dao.__db.beginTransaction();
      try {
        // executeUpdateDelete reports how many rows changed, so zero means no row matched the user
        // id.
        final Integer _result = _stmt.executeUpdateDelete();
        dao.__db.setTransactionSuccessful();
        return _result;
      } finally {
        dao.__db.endTransaction();
      }
    } finally {
      dao.deleteBenefitAlarmStatement.release(_stmt);
    }
  }
}
