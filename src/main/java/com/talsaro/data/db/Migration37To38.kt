/*
 * Room step from schema 37 to 38: writes a debug line tagged TalsaroDataBase, then runs the
 * companion's doMigration38 on the database.
 */
package com.talsaro.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import logging.LazyLogFacade

class Migration37To38(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        LazyLogFacade.d("TalsaroDataBase") { "Migration37To38" }
        with(TalsaroDataBase) { db.doMigration38() }
    }
}
