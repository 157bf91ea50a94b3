/*
 * Supplies the SQL for a reusable Room statement that deletes benefit_alarm rows matching both a
 * user_id and an alarm_key, bound at placeholders 1 and 2.
 */
package com.talsaro.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class BenefitAlarmDeleteStatement extends SharedSQLiteStatement {
    public BenefitAlarmDeleteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM benefit_alarm WHERE user_id = ? AND alarm_key = ?";
    }
}
