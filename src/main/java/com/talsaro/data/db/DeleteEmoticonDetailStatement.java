/*
 * Room shared statement that deletes emoticon_detail rows whose emoticon_id equals the one
 * parameter, which must be bound at index 1 before executing.
 */
package com.talsaro.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteEmoticonDetailStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM emoticon_detail WHERE emoticon_id = ?";
    }

    public DeleteEmoticonDetailStatement(RoomDatabase $database) {
        super($database);
    }
}
