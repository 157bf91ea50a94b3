/*
 * Keeps BI events in a local SQLite table until they are uploaded; SQLiteOpenHelper creates the
 * table the first time the database is opened. Callers store events with saveEvents, read a batch
 * with getEvents, and then remove the uploaded ones with deleteEvents, passing back the entities
 * that were read so that their row ids match. Stale rows are counted and removed in the same batch
 * size. The stale cutoff comes from the current clock on each call, so the counts change as time
 * passes.
 */
package com.zenvitec.bi.internal.data.source.event

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.zenvitec.bi.internal.data.model.event.EventEntity

/**
 * The BI events waiting for upload, in a SQLite table of their own. Reads and deletes go a batch
 * (the query limit) at a time, oldest first; events older than STALE_AFTER_MILLIS are stale and
 * are dropped without upload.
 */
class EventsLocalDataSource(context: Context) :
    SQLiteOpenHelper(context.applicationContext, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows, so an id read in one
        // batch never names a newer event. An insert with a null created_at is rejected by NOT
        // NULL.
        db.execSQL(
            "CREATE TABLE $TABLE (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT, unit_id INTEGER, type TEXT, name TEXT, " +
                "attributes TEXT, created_at INTEGER NOT NULL)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    fun getEventQueryLimit(): Int = EVENT_QUERY_LIMIT

    fun saveEvents(events: List<EventEntity>) {
        val db = writableDatabase
        // All inserts share one transaction and commit only if setTransactionSuccessful is
        // reached, so an exception partway through rolls back the whole list. A row that SQLite
        // rejects makes insert return -1 without throwing, so the other rows still commit.
        db.beginTransaction()
        try {
            for (event in events) {
                val values = ContentValues()
                values.put("unit_id", event.unitId)
                values.put("type", event.type)
                values.put("name", event.name)
                values.put("attributes", event.attributes)
                values.put("created_at", event.createdAt)
                db.insert(TABLE, null, values)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    fun getEventsCount(): Int = count(null, null)

    /**
     * The cutoff is now minus seven days, and only rows strictly older count. At now =
     * 1,000,000,000,000 ms the cutoff is 999,395,200,000.
     */
    fun getStaleEventsCount(): Int = count("created_at < ?", arrayOf(staleBefore().toString()))

    fun getEvents(): List<EventEntity> {
        val events = ArrayList<EventEntity>()
        // Ordering by created_at and then id returns events with the same timestamp in insert
        // order. The limit means one call reads at most 50 rows.
        readableDatabase.query(
            TABLE, null, null, null, null, null, "created_at ASC, id ASC", EVENT_QUERY_LIMIT.toString()
        ).use { cursor ->
            while (cursor.moveToNext()) {
                events.add(
                    EventEntity.Builder()
                        .id(cursor.getInt(cursor.getColumnIndexOrThrow("id")))
                        .unitId(cursor.getColumnIndexOrThrow("unit_id").let { if (cursor.isNull(it)) null else cursor.getLong(it) })
                        .type(cursor.getString(cursor.getColumnIndexOrThrow("type")))
                        .name(cursor.getString(cursor.getColumnIndexOrThrow("name")))
                        .attributes(cursor.getString(cursor.getColumnIndexOrThrow("attributes")))
                        .createdAt(cursor.getLong(cursor.getColumnIndexOrThrow("created_at")))
                        .build()
                )
            }
        }
        return events
    }

    fun deleteEvents(events: List<EventEntity>) {
        val db = writableDatabase
        db.beginTransaction()
        try {
            for (event in events) {
                // Matches by id alone, so only entities carrying the row id read by getEvents are
                // deleted.
                db.delete(TABLE, "id = ?", arrayOf(event.id.toString()))
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    fun deleteStaleEvents() {
        // The subquery picks at most the 50 oldest stale rows, so each call removes at most 50.
        // For example, 120 stale rows need three calls, removing 50, 50 and then 20.
        writableDatabase.delete(
            TABLE,
            "id IN (SELECT id FROM $TABLE WHERE created_at < ? ORDER BY created_at ASC LIMIT ?)",
            arrayOf(staleBefore().toString(), EVENT_QUERY_LIMIT.toString()),
        )
    }

    /**
     * COUNT(*) yields one row; the 0 fallback covers a cursor that has none.
     */
    private fun count(selection: String?, args: Array<String>?): Int =
        readableDatabase.query(TABLE, arrayOf("COUNT(*)"), selection, args, null, null, null).use { cursor ->
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        }

    private fun staleBefore(): Long = System.currentTimeMillis() - STALE_AFTER_MILLIS

    companion object {
        private const val DATABASE_NAME = "zenvitec_bi_events.db"
        private const val DATABASE_VERSION = 1
        private const val TABLE = "events"
        private const val EVENT_QUERY_LIMIT = 50
        private const val STALE_AFTER_MILLIS = 7L * 24 * 60 * 60 * 1000
    }
}
