/*
 * Provides the shared delete query that clears entry_send_list rows by message text.
 */
package com.talsaro.data.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteNullMessageEntrySendStatement extends SharedSQLiteStatement {
  public DeleteNullMessageEntrySendStatement(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  @NonNull
  public String createQuery() {
    // Compares with the four-letter text 'null'; rows whose message is SQL NULL do not match and
    // remain.
    final String _query = "DELETE FROM entry_send_list WHERE message = 'null'";
    return _query;
  }
}
