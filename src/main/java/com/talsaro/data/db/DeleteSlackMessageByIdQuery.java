/*
 * Supplies the reusable DELETE that removes slack_message_list rows whose id equals the single
 * bound parameter; SharedSQLiteStatement keeps it between acquire and release.
 */
package com.talsaro.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteSlackMessageByIdQuery extends SharedSQLiteStatement {
  public DeleteSlackMessageByIdQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String query = "DELETE FROM slack_message_list WHERE id = ?";
    return query;
  }
}
