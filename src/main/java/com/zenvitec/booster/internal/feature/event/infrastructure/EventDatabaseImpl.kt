/*
 * Room database for the events table at schema version 2, built once per process through
 * double-checked locking; a downgrade recreates it empty instead of failing.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(entities = [EventLocalDto::class], version = 2)
internal abstract class EventDatabaseImpl : RoomDatabase(), EventDatabase {

    companion object {
        // For Singleton instantiation
        @Volatile
        var instance: EventDatabaseImpl? = null

        fun getDatabase(context: Context): EventDatabaseImpl {
            // The volatile read skips locking once the database is built, and the second null
            // check inside synchronized stops two threads from both building it.
            return instance ?: synchronized(EventDatabaseImpl::class) {
                instance ?: Room.databaseBuilder(
                    context,
                    EventDatabaseImpl::class.java,
                    "event-database"
                ).fallbackToDestructiveMigrationOnDowngrade()
                    .addMigrations(object : Migration(1, 2) {
                        override fun migrate(database: SupportSQLiteDatabase) {
                            // Old rows receive fetched_at 0 so the NOT NULL constraint holds.
                            database.execSQL("ALTER TABLE events ADD COLUMN fetched_at INTEGER NOT NULL DEFAULT 0")
                        }
                    }).build().also { instance = it }
            }
        }
    }
}
