/*
 * Room adapter that deletes a MaterialSearchHistoryEntity by id, binding the entity's id into the
 * single placeholder of the DELETE query.
 */
package com.talsaro.data.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.entity.MaterialSearchHistoryEntity;

public final class MaterialSearchHistoryDeletionAdapter extends EntityDeletionOrUpdateAdapter<MaterialSearchHistoryEntity> {
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        return "DELETE FROM `material_search_history` WHERE `id` = ?";
    }

    public MaterialSearchHistoryDeletionAdapter(RoomDatabase $database) {
        super($database);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, MaterialSearchHistoryEntity entity) {
        // A null id binds SQL NULL, and since id = NULL is never true in SQL, no row is deleted.
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            // The Integer id is unboxed and widened to long, so id 7 binds as 7L.
            statement.bindLong(1, entity.getId().intValue());
        }
    }
}
