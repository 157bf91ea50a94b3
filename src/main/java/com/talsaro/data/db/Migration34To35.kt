/*
 * Room step from schema 34 to 35; passes the database to doMigration35 as an ordinary argument.
 */
package com.talsaro.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration34To35(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        TalsaroDataBase.run { doMigration35(db) }
    }
}
