/*
 * Implements Room's open-helper hooks for the event database at schema version 2. On a fresh file
 * it creates the `events` table plus Room's master table with its identity hash. On destructive
 * migration it drops `events`, and it forwards create, open and destructive-migration events to
 * any registered `RoomDatabase.Callback`. On open it checks the on-disk `events` table against the
 * expected column layout. `onOpen` stores the opened handle on the database object and starts its
 * invalidation tracker before any callback runs.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

public final class EventDatabaseOpenHelperDelegate extends RoomOpenHelper.Delegate {
    public final EventDatabaseImpl_Impl database;

    public EventDatabaseOpenHelperDelegate(EventDatabaseImpl_Impl eventDatabase) {
        // The schema version is handed to the base delegate. `RoomOpenHelper` compares it with the
        // version stored in the file to decide between creating, migrating and simply opening.
        super(2);
        this.database = eventDatabase;
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void createAllTables(SupportSQLiteDatabase _db) {
        // `id` is a NOT NULL TEXT primary key, and `user_id` is the only nullable column. `values`
        // is quoted with backticks because VALUES is an SQL keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` TEXT NOT NULL, `user_id` TEXT, `name` TEXT NOT NULL, `values` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `fetched_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 of the master table stores the schema identity hash. Room reads it on later opens
        // to confirm the file matches this schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4e807cd81ba2bdfdfdfdb78fab27bcb0')");
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `events`");
        // The callbacks list may be null when none were registered, so each loop is guarded before
        // reading its size.
        if (EventDatabaseImpl_Impl.getCallbacks(this.database) != null) {
            int size = EventDatabaseImpl_Impl.getCallbacks(this.database).size();
            for (int _i = 0; _i < size; _i++) {
                ((RoomDatabase.Callback) EventDatabaseImpl_Impl.getCallbacks(this.database).get(_i)).onDestructiveMigration(_db);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void onCreate(SupportSQLiteDatabase _db) {
        if (EventDatabaseImpl_Impl.getCallbacks(this.database) != null) {
            int size = EventDatabaseImpl_Impl.getCallbacks(this.database).size();
            for (int _i = 0; _i < size; _i++) {
                ((RoomDatabase.Callback) EventDatabaseImpl_Impl.getCallbacks(this.database).get(_i)).onCreate(_db);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is attached to the database object first, then the invalidation tracker is
        // set up. Callbacks therefore run against a fully initialised database.
        EventDatabaseImpl_Impl.setDatabase(this.database, _db);
        this.database.internalInitInvalidationTracker(_db);
        if (EventDatabaseImpl_Impl.getCallbacks(this.database) != null) {
            int size = EventDatabaseImpl_Impl.getCallbacks(this.database).size();
            for (int _i = 0; _i < size; _i++) {
                ((RoomDatabase.Callback) EventDatabaseImpl_Impl.getCallbacks(this.database).get(_i)).onOpen(_db);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room's full-text-search sync triggers are dropped before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void onPostMigrate(SupportSQLiteDatabase _db) {
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected layout mirrors the CREATE statement. The fourth argument is the primary-key
        // position, so `id` is 1 and every other column is 0. The third marks NOT NULL, so only
        // `user_id` is false.
        HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<>(6);
        _columnsEvents.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsEvents.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
        _columnsEvents.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsEvents.put("values", new TableInfo.Column("values", "TEXT", true, 0, null, 1));
        _columnsEvents.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        _columnsEvents.put("fetched_at", new TableInfo.Column("fetched_at", "INTEGER", true, 0, null, 1));
        // No foreign keys or indices are expected, so any index or foreign key present on disk
        // makes the comparison below fail.
        HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<>(0);
        HashSet<TableInfo.Index> _indicesEvents = new HashSet<>(0);
        TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        TableInfo _existingEvents = TableInfo.read(_db, "events");
        // `TableInfo.equals` compares the whole expected layout against what `TableInfo.read`
        // found. On a mismatch, the message prints both sides so the differing column or
        // constraint is visible.
        if (_infoEvents.equals(_existingEvents)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        return new RoomOpenHelper.ValidationResult(false, "events(com.zenvitec.booster.internal.feature.event.infrastructure.EventLocalDto).\n Expected:\n" + _infoEvents + "\n Found:\n" + _existingEvents);
    }
}
