package app.migration

import database.MigrationDatabase

/**
 * Implementers override only what they need; onPostMigrate has an empty body, so callbacks that
 * ignore it still compile.
 */
interface DatabaseMigrationCallback {
    // Does nothing by default.
    fun onPostMigrate(db: MigrationDatabase) {
    }
}
