/*
 * Room shared statement that empties material_search_history by deleting every row with no
 * condition; Room reuses the compiled statement between acquire and release.
 */
package com.talsaro.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllMaterialSearchHistoryStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "delete from material_search_history";
    }

    public DeleteAllMaterialSearchHistoryStatement(RoomDatabase $database) {
        super($database);
    }
}
