/*
 * Room migration that adds a non-null integer fetched_at column to the events table.
 * BIEventDatabase constructs it for versions 1 to 2.
 */
package com.zenvitec.booster.internal.feature.bievent.infrastructure

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class MigrationFrom1To2(
    startVersion: Int,
    endVersion: Int
) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Add 'fetched_at' column with default value 0
        database.execSQL("ALTER TABLE events ADD COLUMN fetched_at INTEGER NOT NULL DEFAULT 0")
    }
}
