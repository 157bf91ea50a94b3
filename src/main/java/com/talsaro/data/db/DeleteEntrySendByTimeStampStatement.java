/*
 * Holds one delete query that Room compiles once and shares among callers of this statement.
 */
package com.talsaro.data.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteEntrySendByTimeStampStatement extends SharedSQLiteStatement {
  public DeleteEntrySendByTimeStampStatement(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  @NonNull
  public String createQuery() {
    // The caller binds the upper bound at index 1; rows whose time_stamp is not above '0' are
    // never removed.
    final String _query = "DELETE FROM entry_send_list WHERE time_stamp > '0' AND time_stamp <= ?";
    return _query;
  }
}
