/*
 * Holds the reusable SQL that deletes every event whose created_at is strictly below the single
 * bound value.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteUntilStatement extends SharedSQLiteStatement {
    public DeleteUntilStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM events WHERE created_at < ?";
    }
}
