/*
 * Supplies the SQL for a reusable statement that removes webview_local rows whose key_name equals
 * the single bound parameter.
 */
package com.talsaro.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteWebviewLocalStatement extends SharedSQLiteStatement {
  public DeleteWebviewLocalStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String fields = "DELETE FROM webview_local WHERE key_name = ?";
    return fields;
  }
}
