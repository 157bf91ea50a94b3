/*
 * Room step from schema 33 to 34; calls the companion's doMigration34, which receives no database
 * argument.
 */
package com.talsaro.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration33To34(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        TalsaroDataBase.run { doMigration34() }
    }
}
