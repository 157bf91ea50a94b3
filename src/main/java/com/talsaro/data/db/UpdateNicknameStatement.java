/*
 * Supplies the SQL for a reusable statement that sets the nickname of one tbl_id row; bind the
 * nickname first and the id second.
 */
package com.talsaro.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateNicknameStatement extends SharedSQLiteStatement {
  public UpdateNicknameStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String fields = "UPDATE tbl_id SET nickname = ? WHERE id = ?";
    return fields;
  }
}
