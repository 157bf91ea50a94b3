/*
 * Supplies the SQL for a reusable Room statement that removes the registered_alarm_keys row whose
 * alarm_key equals the single bound placeholder.
 */
package com.talsaro.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RegisteredAlarmKeyDeleteStatement extends SharedSQLiteStatement {
    public RegisteredAlarmKeyDeleteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM registered_alarm_keys WHERE alarm_key = ?";
    }
}
