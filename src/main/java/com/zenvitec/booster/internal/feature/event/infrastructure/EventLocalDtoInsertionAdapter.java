/*
 * Writes `EventLocalDto` instances with an INSERT OR REPLACE statement. An event whose id already
 * exists overwrites that row instead of raising a conflict. The column order in `createQuery`
 * defines bind indexes 1 to 6, which `bind` follows.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EventLocalDtoInsertionAdapter extends EntityInsertionAdapter<EventLocalDto> {
    public EventLocalDtoInsertionAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "INSERT OR REPLACE INTO `events` (`id`,`user_id`,`name`,`values`,`created_at`,`fetched_at`) VALUES (?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement stmt, EventLocalDto value) {
        // Each text field is bound as NULL when absent. The table declares `id`, `name` and
        // `values` NOT NULL with no default, so a null in any of them makes the insert fail. Only
        // `user_id` can actually be stored as NULL.
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getId());
        }
        if (value.getUserId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getUserId());
        }
        if (value.getName() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getName());
        }
        if (value.getValues() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getValues());
        }
        // `createdAt` and `fetchedAt` are primitive longs, so they are always bound, with no null
        // branch.
        stmt.bindLong(5, value.getCreatedAt());
        stmt.bindLong(6, value.getFetchedAt());
    }
}
