/*
 * Holds the step-by-step schema migrations for the app's SQLite database and exposes the migration
 * objects and callbacks held by TalsaroDataBase. Each doMigrationNN method takes an open
 * SupportSQLiteDatabase and changes the tables for one version step. A step may add columns, drop
 * or create tables, or rebuild a table through a renamed copy so column types change while rows
 * are kept. doMigration33 and doMigration34 run no SQL and only invoke optional callbacks from
 * migrationBundle. recreateTable is the shared rebuild helper behind doMigration29.
 */
package com.talsaro.data.db

import android.content.ContentValues
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import androidx.sqlite.db.SupportSQLiteDatabase
import logging.LazyLogFacade.d
import java.util.TimeZone

/**
 * A singleton, so the synchronized(this) blocks below all lock the same monitor, and the
 * migrations that use it never run at the same time as each other.
 */
object DataBaseCompanion {

    /**
     * First tries to add user_id and role_id to upload_task. If either ALTER throws, for example
     * because the column already exists, the table is dropped and recreated with both columns, and
     * its rows are lost. Both paths mark the transaction successful, so the result is committed
     * either way.
     */
    fun doMigration30(db: SupportSQLiteDatabase) = synchronized(this) {
        // format only puts the table name into %s, so the SQL text reaching SQLite holds no
        // placeholder.
        val queryDropTable = "DROP TABLE IF EXISTS %s;".format("upload_task")
        val queryCreateTable = "CREATE TABLE IF NOT EXISTS %s (%s);".format("upload_task",
            "id integer primary key autoincrement,\n" +
                    "task_id integer, uuid text, uploadFile text,\n" +
                    "files text, params text, notificationId integer,\n" +
                    "starttime long, lastprogresstime long, uploadInfo text,\n" +
                    "isFail integer, post_id long, center_id long,\n" +
                    "class_id long, user_id long DEFAULT 0, role_id long DEFAULT 0")

        val queryAddColumn1 = "ALTER TABLE %s ADD COLUMN user_id long DEFAULT 0".format("upload_task")
        val queryAddColumn2 = "ALTER TABLE %s ADD COLUMN role_id long DEFAULT 0".format("upload_task")

        db.beginTransaction()
        try {
            // If the first ALTER fails, the second is never attempted, and control goes straight
            // to the drop-and-create path.
            db.execSQL(queryAddColumn1)
            db.execSQL(queryAddColumn2)
            db.setTransactionSuccessful()
        } catch (e: SQLException) {
            db.execSQL(queryDropTable)
            db.execSQL(queryCreateTable)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Unconditionally removes the ads table and all its rows, and does nothing if the table is
     * absent.
     */
    fun doMigration31(db: SupportSQLiteDatabase) = synchronized(this) {
        db.execSQL("DROP TABLE IF EXISTS ads;")
    }

    /**
     * Rebuilds tbl_id with token columns. It keeps only id, login_count, last_login_date and
     * nickname from each old row. pwd, auto_login and selected_pb_no are read but never written
     * back.
     */
    fun doMigration32(db: SupportSQLiteDatabase) = synchronized(this) {

        val oldIdList = mutableListOf<Bundle>()

        try {
            val cursor = db.query("SELECT * FROM tbl_id")
            // On an empty table moveToFirst fails and isAfterLast is already true, so the loop
            // body never runs and the list stays empty.
            cursor.moveToFirst()
            while (!cursor.isAfterLast) {
                val oldIdRow = Bundle().apply {
                    // Columns are read by position, and index 0 is skipped. The old table must
                    // therefore have its fields in exactly this order from index 1 to 7.
                    putString("id", cursor.getString(1))
                    putString("pwd", cursor.getString(2))
                    putBoolean("auto_login", cursor.getInt(3) > 0)
                    putInt("login_count", cursor.getInt(4))
                    putString("last_login_date", cursor.getString(5))
                    putString("nickname", cursor.getString(6))
                    putString("selected_pb_no", cursor.getString(7))
                }
                oldIdList.add(oldIdRow)
                cursor.moveToNext()
            }
            cursor.close()
        } catch (e: Exception) {
        }

        val queryDropTable = "DROP TABLE IF EXISTS %s;".format("tbl_id")
        db.execSQL(queryDropTable)
        db.execSQL("CREATE TABLE tbl_id (_id integer primary key autoincrement, id text, atoken text, rtoken text, login_count integer, last_login_date date, nickname text)")

        for (oldId in oldIdList) {
            val values = ContentValues()
            values.put("id", oldId.getString("id"))
            values.put("login_count", oldId.getInt("login_count"))
            values.put("last_login_date", oldId.getString("last_login_date"))
            values.put("nickname", oldId.getString("nickname"))
            // _id is not supplied, so each copied row gets a new autoincrement _id rather than its
            // old one.
            db.insert("tbl_id", SQLiteDatabase.CONFLICT_NONE, values)
        }
    }

    /**
     * 마이그레이션 33
     */
    fun doMigration33() {
        // A no-op when the callback is null. All of this step's work lives in whatever lambda
        // migrationBundle holds.
        migrationBundle.migration33?.invoke()
    }

    /**
     * 마이그레이션 34
     */
    fun doMigration34() {
        migrationBundle.migration34?.invoke()
    }

    /**
     * 마이그레이션 35
     */
    fun doMigration35(db: SupportSQLiteDatabase) {

        // The offset in milliseconds for the zone and the moment the migration runs. The same
        // value is applied to every row, whatever date that row holds.
        val timeZoneOffset = TimeZone.getDefault().getOffset(System.currentTimeMillis())

        // youtube_upload 변경
        db.apply {
            // Rename, create, copy, drop: SQLite cannot change a column's type in place, so each
            // table is rebuilt under its old name with the data copied across.
            execSQL("ALTER TABLE youtube_upload RENAME TO temp_youtube_upload")
            execSQL("CREATE TABLE IF NOT EXISTS youtube_upload (_id INTEGER PRIMARY KEY AUTOINCREMENT, video_id TEXT, url TEXT, thumbnail TEXT, title TEXT, size INTEGER, duration INTEGER, upload_date INTEGER)")
            execSQL(
                "INSERT INTO youtube_upload (_id, video_id, url, thumbnail, title, size, duration, upload_date) " +
                        "SELECT _id, video_id, url, thumbnail, title, size, duration, strftime('%s', upload_date) * 1000 - $timeZoneOffset FROM temp_youtube_upload"
            )
            execSQL("DROP TABLE IF EXISTS temp_youtube_upload")
        }

        // tbl_id 변경
        db.apply {
            execSQL("ALTER TABLE tbl_id RENAME TO temp_tbl_id")
            execSQL("CREATE TABLE IF NOT EXISTS tbl_id (_id INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT, atoken TEXT, rtoken TEXT, login_count INTEGER, last_login_date INTEGER, nickname TEXT)")
            // Same conversion as youtube_upload: last_login_date text becomes UTC epoch
            // milliseconds. _id is copied explicitly, so existing ids are preserved.
            execSQL(
                "INSERT INTO tbl_id (_id, id, atoken, rtoken, login_count, last_login_date, nickname) " +
                        "SELECT _id, id, atoken, rtoken, login_count, strftime('%s', last_login_date) * 1000 - $timeZoneOffset, nickname FROM temp_tbl_id"
            )
            execSQL("DROP TABLE IF EXISTS temp_tbl_id")
        }

        // selected_role 변경
        db.apply {
            // selected_role.created goes through the same local-text-to-epoch-millis conversion.
            // id is copied explicitly and keeps its values.
            execSQL("ALTER TABLE selected_role RENAME TO temp_selected_role")
            execSQL("CREATE TABLE IF NOT EXISTS selected_role (id INTEGER PRIMARY KEY, username TEXT, type INTEGER, center_id INTEGER, class_id INTEGER, role_id INTEGER, assign_id INTEGER, user_id INTEGER,json TEXT, created INTEGER)")
            execSQL(
                "INSERT INTO selected_role (id, username, type, center_id, class_id, role_id, assign_id, user_id, json, created) " +
                        "SELECT id, username, type, center_id, class_id, role_id, assign_id, user_id, json, strftime('%s', created) * 1000 - $timeZoneOffset FROM temp_selected_role"
            )
            execSQL("DROP TABLE IF EXISTS temp_selected_role")
        }

        // upload_task 변경
        db.apply {
            // upload_task keeps every column and value, and only the declared types change from
            // long to INTEGER.
            execSQL("ALTER TABLE upload_task RENAME TO temp_upload_task")
            execSQL(
                "CREATE TABLE IF NOT EXISTS upload_task (id INTEGER PRIMARY KEY AUTOINCREMENT, task_id INTEGER, uuid TEXT, uploadFile TEXT," +
                        "files TEXT, params TEXT, notificationId INTEGER, starttime INTEGER, lastprogresstime INTEGER," +
                        "uploadInfo TEXT, isFail INTEGER, post_id INTEGER, center_id INTEGER," +
                        "class_id INTEGER, user_id INTEGER DEFAULT 0, role_id INTEGER DEFAULT 0)"
            )
            execSQL(
                "INSERT INTO upload_task (id, task_id, uuid, uploadFile, files, params, notificationId, starttime, lastprogresstime, uploadInfo, isFail, post_id, center_id, class_id, user_id, role_id) " +
                        "SELECT id, task_id, uuid, uploadFile, files, params, notificationId, starttime, lastprogresstime, uploadInfo, isFail, post_id, center_id, class_id, user_id, role_id FROM temp_upload_task"
            )
            execSQL("DROP TABLE IF EXISTS temp_upload_task")
        }
    }


    /**
     * Every CREATE uses IF NOT EXISTS, so running this on a database that already has these tables
     * leaves them and their rows untouched.
     */
    fun doMigration36(db: SupportSQLiteDatabase) = synchronized(this) {

        d(TAG) { "= doMigration36 =" }

        with(db) {

            //emoticon list
            execSQL(
                """
                CREATE TABLE IF NOT EXISTS emoticon_list (
                    auto_id INTEGER PRIMARY KEY AUTOINCREMENT,
                    emoticon_id INTEGER NOT NULL,
                    product_id INTEGER,
                    user_id TEXT NOT NULL,
                    title TEXT,
                    emoticon_title TEXT,
                    memo TEXT,
                    tab_thumbnail TEXT,
                    ordering INTEGER DEFAULT 0,
                    main_thumbnail TEXT,
                    link TEXT,
                    can_get_free INTEGER,
                    is_expired INTEGER,
                    has_emoticon INTEGER,
                    product_version TEXT,
                    emoticon_version TEXT
                )
                """.trimIndent()
            )

            //emoticon detail 정보
            execSQL(
                """
                CREATE TABLE IF NOT EXISTS emoticon_detail (
                    emoticon_id INTEGER NOT NULL PRIMARY KEY,
                    code TEXT,
                    title TEXT,
                    memo TEXT,
                    state INTEGER,
                    maker TEXT,
                    emoticon_version TEXT,
                    tab_thumbnail TEXT,
                    main_thumbnail TEXT
                )
                """.trimIndent()
            )

            //emoticon detail image 정보
            execSQL(
                """
                CREATE TABLE IF NOT EXISTS emoticon_detail_image (
                    image_id INTEGER NOT NULL PRIMARY KEY,
                    emoticon_id INTEGER NOT NULL,
                    name TEXT,
                    ordering INTEGER,
                    url TEXT,
                    thumbnail TEXT,
                    image_version TEXT,
                    FOREIGN KEY(emoticon_id) REFERENCES emoticon_detail(emoticon_id) ON DELETE CASCADE
                )
                """.trimIndent()
            )

            //new_badge 정보
            execSQL(
                """
                    CREATE TABLE IF NOT EXISTS emoticon_badge (
                    product_emoticon_key TEXT NOT NULL PRIMARY KEY,
                    emoticon_version TEXT
                )
                """.trimIndent()
            )
        }
    }

    @Suppress("SpellCheckingInspection")
    fun doMigration37(db: SupportSQLiteDatabase) {
        d(TAG) { "= doMigration37() =" }
        db.apply {
            // A key/value table in which key_name is the primary key, so each key can hold only
            // one row.
            execSQL("CREATE TABLE IF NOT EXISTS webview_local (key_name TEXT NOT NULL PRIMARY KEY, key_value TEXT)")
        }
    }

    fun doMigration38(db: SupportSQLiteDatabase) {
        d(TAG) { "= doMigration38() =" }
        db.apply {
            execSQL("CREATE TABLE IF NOT EXISTS slack_message_list (\n    id INTEGER PRIMARY KEY AUTOINCREMENT,\n    tag TEXT NOT NULL,\n    message TEXT NOT NULL,\n    time_stamp TEXT NOT NULL\n)")
        }
    }

    fun doMigration39(db: SupportSQLiteDatabase) {
        d(TAG) { "= doMigration39() =" }
        db.apply {
            // Only the CREATE is guarded by IF NOT EXISTS. The two INSERTs below run every time
            // this migration runs and add two rows each time.
            execSQL("CREATE TABLE IF NOT EXISTS entry_send_list (\n    id INTEGER PRIMARY KEY AUTOINCREMENT,\n    type INTEGER DEFAULT 0,\n    message TEXT NOT NULL,\n    etc TEXT,\n    time_stamp TEXT NOT NULL\n)")
            // type is written as the string '0', which INTEGER affinity stores as 0. time_stamp
            // stays text, so this row holds '0'.
            execSQL("INSERT INTO entry_send_list (\n" +
                "    type,\n" +
                "    message,\n" +
                "    etc,\n" +
                "    time_stamp\n" +
                ") VALUES ('0', 'upgrade', '', '0')"
            )
            // The time is captured when the SQL string is built and stored as text in epoch
            // milliseconds. The message is the literal text 'null', not SQL NULL.
            execSQL("""
                INSERT INTO entry_send_list (
                    type,
                    message,
                    etc,
                    time_stamp
                ) VALUES ('0', 'null', '', '${System.currentTimeMillis()}')
                """.trimIndent())
        }
    }

    /**
     * 혜택을 위한 알람 등록 테이블 추가
     */
    fun doMigration40(db: SupportSQLiteDatabase) {
        d(TAG) { "= doMigration40() =" }
        db.apply {
            // cycle is backquoted so SQLite reads it as a column name. The composite key allows
            // one row per user_id and alarm_key pair.
            execSQL("CREATE TABLE IF NOT EXISTS benefit_alarm (\n    user_id TEXT NOT NULL,\n    alarm_key TEXT NOT NULL,\n    frequency TEXT,\n    alarm_time TEXT,\n    title TEXT,\n    body TEXT,\n    link TEXT,\n    `cycle` TEXT,\n    register_date TEXT,\n    PRIMARY KEY(user_id, alarm_key)\n);")
            execSQL("CREATE TABLE IF NOT EXISTS registered_alarm_keys (\n    alarm_key TEXT NOT NULL PRIMARY KEY\n)")
        }
    }

    /**
     * Builds tableName_temp (for example selected_role_temp) with the new schema, copies the
     * columnList columns, then swaps it in. columnList must name columns that exist in both the
     * old table and the new schema.
     */
    private fun recreateTable(db: SupportSQLiteDatabase, tableName: String, schema: String, columnList: String) {
        val tempTableName = "${tableName}_temp"
        // The temp table is dropped first so that a copy left behind by an earlier attempt cannot
        // receive duplicate rows.
        val queryDropTableTemp = "DROP TABLE IF EXISTS ${tempTableName};"
        val queryCreateTableTemp = "CREATE TABLE IF NOT EXISTS ${tempTableName} (${schema});"
        val queryMoveTableData = "INSERT INTO $tempTableName " +
                "($columnList) select " +
                "$columnList FROM $tableName;"
        val queryDropOriginTable = "DROP TABLE IF EXISTS $tableName;"
        val queryReplaceTempTable = "ALTER TABLE $tempTableName RENAME TO $tableName;"

        db.beginTransaction()
        try {
            db.execSQL(queryDropTableTemp)
            db.execSQL(queryCreateTableTemp)
            db.execSQL(queryMoveTableData)
            db.execSQL(queryDropOriginTable)
            db.execSQL(queryReplaceTempTable)
            db.setTransactionSuccessful()
        } catch (e: SQLException) {
            db.execSQL(queryDropTableTemp)
            db.execSQL(queryDropOriginTable)
            db.execSQL(queryCreateTableTemp)
            db.execSQL(queryReplaceTempTable)
            db.setTransactionSuccessful()
        } finally {
            // If a statement inside the catch block itself throws, no success was marked, so
            // endTransaction rolls everything back and the exception propagates.
            db.endTransaction()
        }
    }

    /**
     * Drops and recreates upload_task without copying anything, so every stored task is discarded.
     */
    fun doMigration28(db: SupportSQLiteDatabase) {
        synchronized(this) {
            val queryDropTable = "DROP TABLE if exists upload_task;"
            val queryCreateTable = "CREATE TABLE upload_task\n" +
                    "(\n" +
                    "    id integer primary key autoincrement,\n" +
                    "    task_id integer, uuid text, uploadFile text,\n" +
                    "    files text, params text, notificationId integer,\n" +
                    "    starttime long, lastprogresstime long, uploadInfo text,\n" +
                    "    isFail integer, post_id long, center_id integer,\n" +
                    "    class_id integer\n" +
                    ");"
            db.execSQL(queryDropTable)
            db.execSQL(queryCreateTable)
        }
    }

    /**
     * 테이블을 재생성한다.
     */
    fun doMigration29(db: SupportSQLiteDatabase) {
        synchronized(this) {
            // Here id is in columnList, so existing selected_role ids carry over.
            recreateTable(
                db = db,
                tableName = "selected_role",
                schema = "id integer primary key, username text, type integer, center_id long, class_id long, role_id long, assign_id long, user_id long, json text, created date",
                columnList = "id, username, type, center_id, class_id, role_id, assign_id, user_id, json, created"
            )

            // id is left out of columnList, so the copied ads rows and upload_task rows are given
            // fresh autoincrement ids.
            recreateTable(
                db = db,
                tableName = "ads",
                schema = "id integer primary key autoincrement, banner_id long, username text, user_id long, role_id long, created date",
                columnList = "banner_id, username, user_id, role_id, created"
            )

            recreateTable(
                db = db,
                tableName = "upload_task",
                schema = "id integer primary key autoincrement, task_id integer, uuid text, uploadFile text, files text, params text, notificationId integer, starttime long, lastprogresstime long, uploadInfo text, isFail integer, post_id long, center_id long, class_id long",
                columnList = "task_id, uuid, uploadFile, files, params, notificationId, starttime, lastprogresstime, uploadInfo, isFail, post_id, center_id, class_id"
            )
        }
    }

    internal const val TAG = "TalsaroDataBase"

    /**
     * Each of these is a getter with no backing field, so every access reads the current value
     * from TalsaroDataBase.
     */
    val MIGRATION_27_28 get() = TalsaroDataBase.MIGRATION_27_28
    val MIGRATION_28_29 get() = TalsaroDataBase.MIGRATION_28_29
    val MIGRATION_29_30 get() = TalsaroDataBase.MIGRATION_29_30
    val MIGRATION_30_31 get() = TalsaroDataBase.MIGRATION_30_31
    val MIGRATION_31_32 get() = TalsaroDataBase.MIGRATION_31_32
    val MIGRATION_32_33 get() = TalsaroDataBase.MIGRATION_32_33
    val MIGRATION_33_34 get() = TalsaroDataBase.MIGRATION_33_34
    val MIGRATION_34_35 get() = TalsaroDataBase.MIGRATION_34_35
    val MIGRATION_35_36 get() = TalsaroDataBase.MIGRATION_35_36
    val MIGRATION_36_35 get() = TalsaroDataBase.MIGRATION_36_35
    val MIGRATION_36_37 get() = TalsaroDataBase.MIGRATION_36_37
    val MIGRATION_37_38 get() = TalsaroDataBase.MIGRATION_37_38
    val MIGRATION_38_39 get() = TalsaroDataBase.MIGRATION_38_39
    val MIGRATION_39_40 get() = TalsaroDataBase.MIGRATION_39_40
    /**
     * The source of the optional callbacks that doMigration33 and doMigration34 invoke.
     */
    val migrationBundle get() = TalsaroDataBase.MIGRATION_CALLBACKS
}
