/*
 * Room shared statement that deletes every material_search_history row whose keyword equals the
 * bound parameter, so duplicate keywords are all removed together.
 */
package com.talsaro.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteMaterialSearchHistoryByKeywordStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM material_search_history WHERE keyword = ?";
    }

    public DeleteMaterialSearchHistoryByKeywordStatement(RoomDatabase $database) {
        super($database);
    }
}
