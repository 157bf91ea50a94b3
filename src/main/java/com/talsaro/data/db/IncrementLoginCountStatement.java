/*
 * Holds the SQL for a reusable statement that adds one to login_count of the tbl_id row whose id
 * is bound at index 1, so 4 becomes 5.
 */
package com.talsaro.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class IncrementLoginCountStatement extends SharedSQLiteStatement {
  public IncrementLoginCountStatement(RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE tbl_id SET login_count = login_count + 1 WHERE id = ?";
    return _query;
  }
}
