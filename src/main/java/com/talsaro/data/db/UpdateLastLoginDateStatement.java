/*
 * Holds the SQL for a reusable statement with two parameters: index 1 is the new last_login_date
 * and index 2 is the id of the tbl_id row.
 */
package com.talsaro.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateLastLoginDateStatement extends SharedSQLiteStatement {
  public UpdateLastLoginDateStatement(RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE tbl_id SET last_login_date = ? WHERE id = ?";
    return _query;
  }
}
