/*
 * Supplies the reusable SQL that deletes `events` rows created strictly before one bound cutoff. A
 * row whose `created_at` equals the cutoff is kept. Whoever acquires the statement binds the
 * single parameter.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteExpiredEventsStatement extends SharedSQLiteStatement {
    public DeleteExpiredEventsStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM events WHERE created_at < ?";
    }
}
