/*
 * Room database for BI events, shared through a lazily built process-wide singleton. getDatabase
 * uses double-checked locking on the class and reads a volatile field, so concurrent first callers
 * end up with one instance.
 */
package com.zenvitec.booster.internal.feature.bievent.infrastructure

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zenvitec.booster.internal.feature.event.infrastructure.EventDatabase

internal abstract class BIEventDatabase : RoomDatabase(), EventDatabase {

    companion object {
        @Volatile
        var instance: BIEventDatabase? = null

        fun getDatabase(context: Context): BIEventDatabase? {
            if (instance == null) {
                val migration12 = MigrationFrom1To2(1, 2)
                synchronized(BIEventDatabase::class) {
                    if (instance == null) {
                        // Downgrades wipe the database instead of failing, and an upgrade from
                        // version 1 to 2 runs MigrationFrom1To2 so stored events survive.
                        instance = Room.databaseBuilder(
                            context,
                            BIEventDatabase::class.java,
                            "booster-bi-event-database"
                        )
                            .fallbackToDestructiveMigrationOnDowngrade()
                            .addMigrations(migration12)
                            .build()
                    }
                }
            }
            return instance
        }
    }
}
