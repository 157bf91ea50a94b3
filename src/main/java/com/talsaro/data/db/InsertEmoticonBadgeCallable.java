/*
 * Inserts one emoticon badge through the DAO's insertion adapter inside a transaction and returns
 * the new row id.
 */
package com.talsaro.data.db;

import androidx.room.RoomDatabase;

import app.database.entity.EmoticonBadgeEntity;

import java.util.concurrent.Callable;

public final class InsertEmoticonBadgeCallable implements Callable<Long> {
  public final EmoticonDaoImpl dao;

  public final EmoticonBadgeEntity badge;

  public InsertEmoticonBadgeCallable(EmoticonDaoImpl dao, EmoticonBadgeEntity badge) {
    this.dao = dao;
    this.badge = badge;
  }

  @Override
  public Long call() throws Exception {
    final EmoticonDaoImpl dao = this.dao;
    final RoomDatabase _db = dao.__db;
    // Both locals hold the same database, so begin and end pair up; a throwing insert skips
    // setTransactionSuccessful and is rolled back.
    final RoomDatabase _db_field = dao.__db;
    _db.beginTransaction();
    try {
      final Long _result = dao.__insertionAdapterOfEmoticonBadge.insertAndReturnId(this.badge);
      _db_field.setTransactionSuccessful();
      return _result;
    } finally {
      _db_field.endTransaction();
    }
  }
}
