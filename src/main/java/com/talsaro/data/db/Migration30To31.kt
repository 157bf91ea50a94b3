/*
 * Room step from schema 30 to 31; runs the companion's doMigration31 extension on the given
 * database.
 */
package com.talsaro.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration30To31(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        with(TalsaroDataBase) { db.doMigration31() }
    }
}
