/*
 * Room shared statement that removes all emoticon_list rows for one user_id, bound as the single
 * parameter at index 1 before execution.
 */
package com.talsaro.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteEmoticonListByUserStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM emoticon_list WHERE user_id = ?";
    }

    public DeleteEmoticonListByUserStatement(RoomDatabase $database) {
        super($database);
    }
}
