/*
 * Insertion adapter that writes EventLocalDto rows into events with INSERT OR REPLACE, so a row
 * that clashes on a unique or primary key replaces the stored one rather than failing. Room calls
 * bind once per entity, and bind forwards to bindEvent.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class EventInsertAdapter extends EntityInsertionAdapter<EventLocalDto> {
    public EventInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `events` (`id`,`user_id`,`name`,`values`,`created_at`,`fetched_at`) VALUES (?,?,?,?,?,?)";
    }

    /**
     * Placeholder numbers follow the column list in createQuery: 1 id, 2 user_id, 3 name, 4
     * values, 5 created_at, 6 fetched_at; reordering either side puts values in the wrong columns.
     * Null strings become SQL NULL, while the two times are always bound as numbers.
     */
    public void bindEvent(SupportSQLiteStatement supportSQLiteStatement, EventLocalDto eventLocalDto) {
        if (eventLocalDto.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, eventLocalDto.getId());
        }
        if (eventLocalDto.getUserId() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, eventLocalDto.getUserId());
        }
        if (eventLocalDto.getName() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, eventLocalDto.getName());
        }
        if (eventLocalDto.getValues() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, eventLocalDto.getValues());
        }
        supportSQLiteStatement.bindLong(5, eventLocalDto.getCreatedAt());
        supportSQLiteStatement.bindLong(6, eventLocalDto.getFetchedAt());
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, EventLocalDto eventLocalDto) {
        bindEvent(supportSQLiteStatement, eventLocalDto);
    }
}
