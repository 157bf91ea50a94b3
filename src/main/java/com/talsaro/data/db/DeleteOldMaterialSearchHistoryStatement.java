/*
 * Keeps only the ten material_search_history rows with the highest ids: the subquery picks those
 * ten and every other row is deleted, so with ids 1 to 12, ids 1 and 2 go.
 */
package com.talsaro.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteOldMaterialSearchHistoryStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM material_search_history WHERE id NOT IN (SELECT id FROM material_search_history ORDER BY id DESC LIMIT 10)";
    }

    public DeleteOldMaterialSearchHistoryStatement(RoomDatabase $database) {
        super($database);
    }
}
