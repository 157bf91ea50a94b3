/*
 * Supplies the SQL for a reusable statement that removes the tbl_id row whose id equals the single
 * bound parameter.
 */
package com.talsaro.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteUserStatement extends SharedSQLiteStatement {
  public DeleteUserStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String fields = "DELETE FROM tbl_id WHERE id = ?";
    return fields;
  }
}
