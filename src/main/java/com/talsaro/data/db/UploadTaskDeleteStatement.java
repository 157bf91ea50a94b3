/*
 * Supplies the SQL for a reusable Room statement that deletes every upload_task row whose uuid
 * equals the one bound value.
 */
package com.talsaro.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UploadTaskDeleteStatement extends SharedSQLiteStatement {
    public UploadTaskDeleteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM upload_task WHERE uuid = ?";
    }
}
