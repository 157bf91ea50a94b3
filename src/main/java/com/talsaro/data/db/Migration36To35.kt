/*
 * Room step back from schema 36 to 35, held in the companion as MIGRATION_36_35; it writes a debug
 * line and a warning under the TalsaroDataBase tag.
 */
package com.talsaro.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import logging.LazyLogFacade

class Migration36To35(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    // Downgrade path: only logs, the schema is left unchanged.
    override fun migrate(db: SupportSQLiteDatabase) {
        LazyLogFacade.d("TalsaroDataBase") { "Migration36To35" }
        LazyLogFacade.w("TalsaroDataBase") { "Deleting uploadTask and entrySend tables can cause integrity issues" }
    }
}
