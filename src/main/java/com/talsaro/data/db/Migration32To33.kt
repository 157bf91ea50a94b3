/*
 * Room step from schema 32 to 33; calls the companion's doMigration33, which receives no database
 * argument.
 */
package com.talsaro.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration32To33(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        TalsaroDataBase.run { doMigration33() }
    }
}
