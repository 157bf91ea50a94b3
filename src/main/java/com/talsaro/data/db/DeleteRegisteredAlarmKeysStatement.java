/*
 * Holds the SQL for a reusable statement that empties registered_alarm_keys; it has no
 * placeholders, so nothing is bound before it runs.
 */
package com.talsaro.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteRegisteredAlarmKeysStatement extends SharedSQLiteStatement {
  public DeleteRegisteredAlarmKeysStatement(RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM registered_alarm_keys";
    return _query;
  }
}
