/*
 * Binds a user id into the DAO's deleteUserAlarmsStatement, runs it inside a transaction and
 * returns the number of deleted rows.
 */
package com.talsaro.data.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeleteOnlyAlarmCallable implements Callable<Integer> {
  public final AlarmDaoImpl dao;

  public final String userId;

  public DeleteOnlyAlarmCallable(AlarmDaoImpl dao, String userId) {
    this.dao = dao;
    this.userId = userId;
  }

  @Override
  public Integer call() throws Exception {
    final SupportSQLiteStatement _stmt = dao.deleteUserAlarmsStatement.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, userId);
    try {
      dao.__db.beginTransaction();
      try {
        final Integer _result = _stmt.executeUpdateDelete();
        dao.__db.setTransactionSuccessful();
        return _result;
      } finally {
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the delete back before the statement is released.
        dao.__db.endTransaction();
      }
    } finally {
      dao.deleteUserAlarmsStatement.release(_stmt);
    }
  }
}
