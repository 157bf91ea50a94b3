/*
 * Binds a user id and a key into the DAO's deleteAllKeysStatement, runs it inside a transaction
 * and returns the affected row count. The statement is handed back to the DAO whether or not the
 * delete succeeds.
 */
package com.talsaro.data.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeleteBenefitAlarmByUserAndKeyCallable implements Callable<Integer> {
  public final AlarmDaoImpl dao;

  public final String userId;

  public final String key;

  public DeleteBenefitAlarmByUserAndKeyCallable(AlarmDaoImpl dao, String userId,
      String key) {
    this.dao = dao;
    this.userId = userId;
    this.key = key;
  }

  @Override
  public Integer call() throws Exception {
    final SupportSQLiteStatement _stmt = dao.deleteAllKeysStatement.acquire();
    // Parameters bind by 1-based position: userId fills the first placeholder and key the second,
    // so swapping them would match different rows.
    int _argIndex = 1;
    _stmt.bindString(_argIndex, userId);
    _argIndex = 2;
    _stmt.bindString(_argIndex, key);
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
      dao.deleteAllKeysStatement.release(_stmt);
    }
  }
}
