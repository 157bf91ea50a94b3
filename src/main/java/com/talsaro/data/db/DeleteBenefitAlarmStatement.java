/*
 * Holds the SQL for a reusable statement that deletes every benefit_alarm row whose user_id equals
 * the value bound at index 1.
 */
package com.talsaro.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteBenefitAlarmStatement extends SharedSQLiteStatement {
  public DeleteBenefitAlarmStatement(RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM benefit_alarm WHERE user_id = ?";
    return _query;
  }
}
