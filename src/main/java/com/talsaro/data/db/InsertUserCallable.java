/*
 * Inserts one login-data entity through the DAO's insert adapter in a transaction and returns its
 * row id as a Long.
 */
package com.talsaro.data.db;

import androidx.room.RoomDatabase;

import app.database.entity.LoginDataEntity;

import java.util.concurrent.Callable;

public final class InsertUserCallable implements Callable<Long> {
  public final LoginDataDao_Impl dao;

  public final LoginDataEntity user;

  public InsertUserCallable(LoginDataDao_Impl dao, LoginDataEntity user) {
    this.dao = dao;
    this.user = user;
  }

  @Override
  public Long call() throws Exception {
    final LoginDataDao_Impl dao = this.dao;
    final RoomDatabase _db = dao.__db;
    final RoomDatabase _db_field = dao.__db;
    _db.beginTransaction();
    try {
      // If the insert throws, the commit flag is never set and endTransaction in finally rolls the
      // insert back.
      final Long _result = dao.__insertAdapterOfLoginDataEntity.insertAndReturnId(this.user);
      _db_field.setTransactionSuccessful();
      return _result;
    } finally {
      _db_field.endTransaction();
    }
  }
}
