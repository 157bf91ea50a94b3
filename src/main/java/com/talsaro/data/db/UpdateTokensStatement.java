/*
 * Supplies the SQL for a reusable statement that updates both token columns of one tbl_id row;
 * bind atoken, then rtoken, then id.
 */
package com.talsaro.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateTokensStatement extends SharedSQLiteStatement {
  public UpdateTokensStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String fields = "UPDATE tbl_id SET atoken = ?, rtoken = ? WHERE id = ?";
    return fields;
  }
}
