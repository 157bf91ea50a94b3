/*
 * Creates, drops and checks a fourteen-table SQLite schema for Room's open helper, and wires each
 * opened connection into the owning database object. Room's helper decides which hook runs.
 * createAllTables builds a fresh file and stamps an identity hash. dropAllTables clears the tables
 * for a destructive migration. onPreMigrate and onPostMigrate wrap migrations, and
 * onValidateSchema compares every table on disk with the expected shape. onOpen shares the
 * connection through the single database field, turns on foreign keys and starts invalidation
 * tracking before the registered callbacks run.
 */
package com.talsaro.data.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Room's open helper uses this delegate to create, drop, migrate-hook and check the tables behind
 * TalsaroDataBase_Impl. The SQL in createAllTables and the expected TableInfo in onValidateSchema
 * describe the same schema and must be edited together.
 */
public final class TalsaroDataBaseOpenDelegate extends RoomOpenHelper.Delegate {
  /**
   * The database object this delegate serves; onOpen hands it each opened connection, and all
   * three callback loops read its registered callbacks.
   */
  @NonNull
  public final TalsaroDataBase_Impl database;

  /**
   * The caller must pass the same database instance whose tables this delegate manages, because
   * onOpen installs the connection into it.
   */
  public TalsaroDataBaseOpenDelegate(@NonNull final TalsaroDataBase_Impl _db) {
    // 40 is the schema version reported to Room's open helper; raising it without a matching
    // migration path makes Room fail or fall back to a destructive rebuild, depending on how the
    // database was built.
    super(40);
    this.database = _db;
  }

  /**
   * Runs on an empty file only; every statement uses IF NOT EXISTS, so a second run leaves
   * existing tables and rows untouched.
   */
  @Override
  public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
    // AUTOINCREMENT on an INTEGER PRIMARY KEY makes SQLite never reuse a rowid, even after the row
    // with the highest id is deleted; the column has no NOT NULL, which is why its expected Column
    // below has notNull false.
    db.execSQL("CREATE TABLE IF NOT EXISTS `youtube_upload` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `video_id` TEXT, `url` TEXT, `thumbnail` TEXT, `title` TEXT, `size` INTEGER, `duration` INTEGER, `upload_date` INTEGER)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_id` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT, `atoken` TEXT, `rtoken` TEXT, `login_count` INTEGER, `last_login_date` INTEGER, `nickname` TEXT)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `material_search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `keyword` TEXT)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `selected_role` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `username` TEXT, `type` INTEGER, `center_id` INTEGER, `class_id` INTEGER, `role_id` INTEGER, `assign_id` INTEGER, `user_id` INTEGER, `json` TEXT, `created` INTEGER)");
    // user_id and role_id carry DEFAULT 0, and the matching expected columns in onValidateSchema
    // carry the default "0"; a migration that adds these columns without the same DEFAULT clause
    // will fail validation.
    db.execSQL("CREATE TABLE IF NOT EXISTS `upload_task` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `task_id` INTEGER, `uuid` TEXT, `uploadFile` TEXT, `files` TEXT, `params` TEXT, `notificationId` INTEGER, `starttime` INTEGER, `lastprogresstime` INTEGER, `uploadInfo` TEXT, `isFail` INTEGER, `post_id` INTEGER, `center_id` INTEGER, `class_id` INTEGER, `user_id` INTEGER DEFAULT 0, `role_id` INTEGER DEFAULT 0)");
    // emoticon_id and user_id are NOT NULL even though auto_id is the key, so an insert that
    // leaves either empty is rejected by SQLite.
    db.execSQL("CREATE TABLE IF NOT EXISTS `emoticon_list` (`auto_id` INTEGER PRIMARY KEY AUTOINCREMENT, `emoticon_id` INTEGER NOT NULL, `product_id` INTEGER, `user_id` TEXT NOT NULL, `title` TEXT, `emoticon_title` TEXT, `memo` TEXT, `tab_thumbnail` TEXT, `ordering` INTEGER, `main_thumbnail` TEXT, `link` TEXT, `can_get_free` INTEGER, `is_expired` INTEGER, `has_emoticon` INTEGER, `product_version` TEXT, `emoticon_version` TEXT)");
    // emoticon_detail is keyed by emoticon_id, so a second row with the same id conflicts rather
    // than adding a duplicate; emoticon_detail_image rows point at this key.
    db.execSQL("CREATE TABLE IF NOT EXISTS `emoticon_detail` (`emoticon_id` INTEGER NOT NULL, `code` TEXT, `title` TEXT, `memo` TEXT, `state` INTEGER, `maker` TEXT, `emoticon_version` TEXT, `tab_thumbnail` TEXT, `main_thumbnail` TEXT, PRIMARY KEY(`emoticon_id`))");
    // ON DELETE CASCADE removes a detail's images when the detail row is deleted, but SQLite
    // enforces it only while foreign keys are on, which onOpen sets for each connection.
    db.execSQL("CREATE TABLE IF NOT EXISTS `emoticon_detail_image` (`image_id` INTEGER NOT NULL, `emoticon_id` INTEGER NOT NULL, `name` TEXT, `ordering` INTEGER, `url` TEXT, `thumbnail` TEXT, `image_version` TEXT, PRIMARY KEY(`image_id`), FOREIGN KEY(`emoticon_id`) REFERENCES `emoticon_detail`(`emoticon_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    db.execSQL("CREATE TABLE IF NOT EXISTS `emoticon_badge` (`product_emoticon_key` TEXT NOT NULL, `emoticon_version` TEXT, PRIMARY KEY(`product_emoticon_key`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `webview_local` (`key_name` TEXT NOT NULL, `key_value` TEXT, PRIMARY KEY(`key_name`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `slack_message_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `tag` TEXT NOT NULL, `message` TEXT NOT NULL, `time_stamp` TEXT NOT NULL)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `entry_send_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` INTEGER, `message` TEXT NOT NULL, `etc` TEXT, `time_stamp` TEXT NOT NULL)");
    // The composite key means one row per pair of user_id and alarm_key; the same alarm_key may
    // appear once for each user.
    db.execSQL("CREATE TABLE IF NOT EXISTS `benefit_alarm` (`user_id` TEXT NOT NULL, `alarm_key` TEXT NOT NULL, `frequency` TEXT, `alarm_time` TEXT, `title` TEXT, `body` TEXT, `link` TEXT, `cycle` TEXT, `register_date` TEXT, PRIMARY KEY(`user_id`, `alarm_key`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `registered_alarm_keys` (`alarm_key` TEXT NOT NULL, PRIMARY KEY(`alarm_key`))");
    // room_master_table holds the schema identity that Room compares on later opens; it sits
    // outside the entity tables and is not removed by dropAllTables.
    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // The fixed id makes INSERT OR REPLACE overwrite the single identity row instead of adding a
    // second one; the hash must change whenever the schema above changes.
    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7dd7a56350fdcfab435bf90d4fb03d5f')");
  }

  /**
   * Drops every entity table but keeps room_master_table; Room is expected to call createAllTables
   * afterwards to rebuild the tables and rewrite the identity row.
   */
  @Override
  public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("DROP TABLE IF EXISTS `youtube_upload`");
    db.execSQL("DROP TABLE IF EXISTS `tbl_id`");
    db.execSQL("DROP TABLE IF EXISTS `material_search_history`");
    db.execSQL("DROP TABLE IF EXISTS `selected_role`");
    db.execSQL("DROP TABLE IF EXISTS `upload_task`");
    db.execSQL("DROP TABLE IF EXISTS `emoticon_list`");
    // With foreign keys on, dropping emoticon_detail first performs an implicit delete whose
    // cascade empties emoticon_detail_image, which is dropped two statements later anyway.
    db.execSQL("DROP TABLE IF EXISTS `emoticon_detail`");
    db.execSQL("DROP TABLE IF EXISTS `emoticon_detail_image`");
    db.execSQL("DROP TABLE IF EXISTS `emoticon_badge`");
    db.execSQL("DROP TABLE IF EXISTS `webview_local`");
    db.execSQL("DROP TABLE IF EXISTS `slack_message_list`");
    db.execSQL("DROP TABLE IF EXISTS `entry_send_list`");
    db.execSQL("DROP TABLE IF EXISTS `benefit_alarm`");
    db.execSQL("DROP TABLE IF EXISTS `registered_alarm_keys`");
    // Callbacks are told about the destructive migration only after all tables are gone, so a
    // callback that writes must recreate its own data rather than expect old rows.
    final List<? extends RoomDatabase.Callback> _callbacks = TalsaroDataBase_Impl.getCallbacks(database);
    // A null list means no callbacks were registered, and the method ends without notifying
    // anyone.
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.onDestructiveMigration(db);
      }
    }
  }

  /**
   * Called once, after the schema has been created on a new file, so callbacks may seed rows into
   * tables that already exist.
   */
  @Override
  public void onCreate(@NonNull final SupportSQLiteDatabase db) {
    // Iterates callbacks read from the database through a static accessor; null is treated as an
    // empty list.
    final List<? extends RoomDatabase.Callback> _callbacks = TalsaroDataBase_Impl.getCallbacksCopy(database);
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.onCreate(db);
      }
    }
  }

  /**
   * Runs on every open of a connection, whether the file was just created, migrated or already
   * current.
   */
  @Override
  public void onOpen(@NonNull final SupportSQLiteDatabase db) {
    // The connection must be installed in the database object before anything else, so that the
    // invalidation tracker and callbacks below work against this connection.
    TalsaroDataBase_Impl.setDatabase(database, db);
    db.execSQL("PRAGMA foreign_keys = ON");
    // Sets up invalidation tracking on this connection, so writes to the tables can notify
    // observers; it follows setDatabase because it acts on the connection just installed.
    database.internalInitInvalidationTracker(db);
    // User onOpen callbacks run last, after foreign keys and tracking are active, so any writes
    // they make are enforced and observed.
    final List<? extends RoomDatabase.Callback> _callbacks = TalsaroDataBase_Impl.getCallbacksList(database);
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.onOpen(db);
      }
    }
  }

  /**
   * Runs before Room applies migrations.
   */
  @Override
  public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
    // Removes Room's full-text-search sync triggers so migrations can alter tables freely; none of
    // the fourteen tables here is a full-text table, so normally there is nothing to drop.
    DBUtil.dropFtsSyncTriggers(db);
  }

  /**
   * Left empty because the schema has no views or full-text tables whose triggers would need
   * rebuilding after a migration.
   */
  @Override
  public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
  }

  /**
   * Builds the expected TableInfo for each table, reads the actual one from the file with
   * TableInfo.read, and returns a failure for the first table that differs. Success comes only
   * after all fourteen match, and each failure message shows both shapes for debugging.
   */
  @Override
  @NonNull
  public RoomOpenHelper.ValidationResult onValidateSchema(
      @NonNull final SupportSQLiteDatabase db) {
    // The initial map capacity equals the column count; the map is keyed by column name, so column
    // order in the file does not affect the comparison.
    final HashMap<String, TableInfo.Column> _columnsyoutubeUpload = new HashMap<String, TableInfo.Column>(8);
    // The Column arguments are name, declared type, notNull, primary-key position and default
    // value; position 1 marks the sole key column, and 0 marks a column outside the key.
    _columnsyoutubeUpload.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsyoutubeUpload.put("video_id", new TableInfo.Column("video_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsyoutubeUpload.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsyoutubeUpload.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsyoutubeUpload.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsyoutubeUpload.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsyoutubeUpload.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsyoutubeUpload.put("upload_date", new TableInfo.Column("upload_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // Empty sets mean the table must have no foreign keys and no indices; an index added on disk
    // would make the comparison fail.
    final HashSet<TableInfo.ForeignKey> _foreignKeysyoutubeUpload = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesyoutubeUpload = new HashSet<TableInfo.Index>(0);
    // The expected shape is built from the table name plus its columns, foreign keys and indices,
    // the same parts TableInfo.read reports for the real table.
    final TableInfo _infoyoutubeUpload = new TableInfo("youtube_upload", _columnsyoutubeUpload, _foreignKeysyoutubeUpload, _indicesyoutubeUpload);
    // Reads the live table's columns, keys and indices from the open connection; a missing table
    // yields an info with no columns, which never equals the expected shape.
    final TableInfo _existingyoutubeUpload = TableInfo.read(db, "youtube_upload");
    // TableInfo equality compares the name, columns and foreign keys, and compares indices only
    // when both sides have them.
    if (!_infoyoutubeUpload.equals(_existingyoutubeUpload)) {
      // The message names the table and its entity class, then prints Expected and Found so the
      // differing column or key can be spotted.
      return new RoomOpenHelper.ValidationResult(false, "youtube_upload(com.talsaro.data.entity.UploadedVideoOnKageEntity).\n"
              + " Expected:\n" + _infoyoutubeUpload + "\n"
              + " Found:\n" + _existingyoutubeUpload);
    }
    // Expected shape of tbl_id: seven nullable columns, with _id as the only key column.
    final HashMap<String, TableInfo.Column> _columnstblId = new HashMap<String, TableInfo.Column>(7);
    _columnstblId.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnstblId.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnstblId.put("atoken", new TableInfo.Column("atoken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnstblId.put("rtoken", new TableInfo.Column("rtoken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnstblId.put("login_count", new TableInfo.Column("login_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnstblId.put("last_login_date", new TableInfo.Column("last_login_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnstblId.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeystblId = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicestblId = new HashSet<TableInfo.Index>(0);
    final TableInfo _infotblId = new TableInfo("tbl_id", _columnstblId, _foreignKeystblId, _indicestblId);
    final TableInfo _existingtblId = TableInfo.read(db, "tbl_id");
    if (!_infotblId.equals(_existingtblId)) {
      return new RoomOpenHelper.ValidationResult(false, "tbl_id(com.talsaro.data.entity.LoginDataEntity).\n"
              + " Expected:\n" + _infotblId + "\n"
              + " Found:\n" + _existingtblId);
    }
    // Two columns; id is the key and keyword may be null.
    final HashMap<String, TableInfo.Column> _columnsmaterialSearchHistory = new HashMap<String, TableInfo.Column>(2);
    _columnsmaterialSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsmaterialSearchHistory.put("keyword", new TableInfo.Column("keyword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysmaterialSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesmaterialSearchHistory = new HashSet<TableInfo.Index>(0);
    final TableInfo _infomaterialSearchHistory = new TableInfo("material_search_history", _columnsmaterialSearchHistory, _foreignKeysmaterialSearchHistory, _indicesmaterialSearchHistory);
    final TableInfo _existingmaterialSearchHistory = TableInfo.read(db, "material_search_history");
    if (!_infomaterialSearchHistory.equals(_existingmaterialSearchHistory)) {
      return new RoomOpenHelper.ValidationResult(false, "material_search_history(com.talsaro.data.entity.MaterialSearchHistoryEntity).\n"
              + " Expected:\n" + _infomaterialSearchHistory + "\n"
              + " Found:\n" + _existingmaterialSearchHistory);
    }
    // Ten nullable columns with id at key position 1; every non-key column is declared without NOT
    // NULL in createAllTables.
    final HashMap<String, TableInfo.Column> _columnsselectedRole = new HashMap<String, TableInfo.Column>(10);
    _columnsselectedRole.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsselectedRole.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsselectedRole.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsselectedRole.put("center_id", new TableInfo.Column("center_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsselectedRole.put("class_id", new TableInfo.Column("class_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsselectedRole.put("role_id", new TableInfo.Column("role_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsselectedRole.put("assign_id", new TableInfo.Column("assign_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsselectedRole.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsselectedRole.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsselectedRole.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysselectedRole = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesselectedRole = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoselectedRole = new TableInfo("selected_role", _columnsselectedRole, _foreignKeysselectedRole, _indicesselectedRole);
    final TableInfo _existingselectedRole = TableInfo.read(db, "selected_role");
    if (!_infoselectedRole.equals(_existingselectedRole)) {
      return new RoomOpenHelper.ValidationResult(false, "selected_role(com.talsaro.data.entity.SelectedRoleEntity).\n"
              + " Expected:\n" + _infoselectedRole + "\n"
              + " Found:\n" + _existingselectedRole);
    }
    // Sixteen columns; the last two carry defaults, so both the SQL and this map must change
    // together when a default changes.
    final HashMap<String, TableInfo.Column> _columnsuploadTask = new HashMap<String, TableInfo.Column>(16);
    _columnsuploadTask.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsuploadTask.put("task_id", new TableInfo.Column("task_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsuploadTask.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsuploadTask.put("uploadFile", new TableInfo.Column("uploadFile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsuploadTask.put("files", new TableInfo.Column("files", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsuploadTask.put("params", new TableInfo.Column("params", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsuploadTask.put("notificationId", new TableInfo.Column("notificationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsuploadTask.put("starttime", new TableInfo.Column("starttime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsuploadTask.put("lastprogresstime", new TableInfo.Column("lastprogresstime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsuploadTask.put("uploadInfo", new TableInfo.Column("uploadInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsuploadTask.put("isFail", new TableInfo.Column("isFail", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsuploadTask.put("post_id", new TableInfo.Column("post_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsuploadTask.put("center_id", new TableInfo.Column("center_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsuploadTask.put("class_id", new TableInfo.Column("class_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // The default is compared as SQL text, so "0" here must match DEFAULT 0 in the CREATE
    // statement; for example, DEFAULT '0' would read back as a different string.
    _columnsuploadTask.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
    _columnsuploadTask.put("role_id", new TableInfo.Column("role_id", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysuploadTask = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesuploadTask = new HashSet<TableInfo.Index>(0);
    final TableInfo _infouploadTask = new TableInfo("upload_task", _columnsuploadTask, _foreignKeysuploadTask, _indicesuploadTask);
    final TableInfo _existinguploadTask = TableInfo.read(db, "upload_task");
    if (!_infouploadTask.equals(_existinguploadTask)) {
      return new RoomOpenHelper.ValidationResult(false, "upload_task(com.talsaro.data.entity.UploadTaskEntity).\n"
              + " Expected:\n" + _infouploadTask + "\n"
              + " Found:\n" + _existinguploadTask);
    }
    // Sixteen columns, two of them required.
    final HashMap<String, TableInfo.Column> _columnsemoticonList = new HashMap<String, TableInfo.Column>(16);
    _columnsemoticonList.put("auto_id", new TableInfo.Column("auto_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    // notNull true mirrors the NOT NULL in createAllTables; dropping either side alone makes this
    // table fail validation.
    _columnsemoticonList.put("emoticon_id", new TableInfo.Column("emoticon_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsemoticonList.put("product_id", new TableInfo.Column("product_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsemoticonList.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsemoticonList.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsemoticonList.put("emoticon_title", new TableInfo.Column("emoticon_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsemoticonList.put("memo", new TableInfo.Column("memo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsemoticonList.put("tab_thumbnail", new TableInfo.Column("tab_thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsemoticonList.put("ordering", new TableInfo.Column("ordering", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsemoticonList.put("main_thumbnail", new TableInfo.Column("main_thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsemoticonList.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsemoticonList.put("can_get_free", new TableInfo.Column("can_get_free", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsemoticonList.put("is_expired", new TableInfo.Column("is_expired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsemoticonList.put("has_emoticon", new TableInfo.Column("has_emoticon", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsemoticonList.put("product_version", new TableInfo.Column("product_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsemoticonList.put("emoticon_version", new TableInfo.Column("emoticon_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysemoticonList = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesemoticonList = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoemoticonList = new TableInfo("emoticon_list", _columnsemoticonList, _foreignKeysemoticonList, _indicesemoticonList);
    final TableInfo _existingemoticonList = TableInfo.read(db, "emoticon_list");
    if (!_infoemoticonList.equals(_existingemoticonList)) {
      return new RoomOpenHelper.ValidationResult(false, "emoticon_list(com.talsaro.data.entity.EmoticonListEntity).\n"
              + " Expected:\n" + _infoemoticonList + "\n"
              + " Found:\n" + _existingemoticonList);
    }
    // Nine columns keyed on emoticon_id.
    final HashMap<String, TableInfo.Column> _columnsemoticonDetail = new HashMap<String, TableInfo.Column>(9);
    // Unlike the AUTOINCREMENT keys, this key is declared NOT NULL in SQL, so its expected Column
    // has notNull true as well as position 1.
    _columnsemoticonDetail.put("emoticon_id", new TableInfo.Column("emoticon_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsemoticonDetail.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsemoticonDetail.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsemoticonDetail.put("memo", new TableInfo.Column("memo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsemoticonDetail.put("state", new TableInfo.Column("state", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsemoticonDetail.put("maker", new TableInfo.Column("maker", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsemoticonDetail.put("emoticon_version", new TableInfo.Column("emoticon_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsemoticonDetail.put("tab_thumbnail", new TableInfo.Column("tab_thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsemoticonDetail.put("main_thumbnail", new TableInfo.Column("main_thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysemoticonDetail = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesemoticonDetail = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoemoticonDetail = new TableInfo("emoticon_detail", _columnsemoticonDetail, _foreignKeysemoticonDetail, _indicesemoticonDetail);
    final TableInfo _existingemoticonDetail = TableInfo.read(db, "emoticon_detail");
    if (!_infoemoticonDetail.equals(_existingemoticonDetail)) {
      return new RoomOpenHelper.ValidationResult(false, "emoticon_detail(com.talsaro.data.entity.EmoticonDetailEntity).\n"
              + " Expected:\n" + _infoemoticonDetail + "\n"
              + " Found:\n" + _existingemoticonDetail);
    }
    // Seven columns with image_id as the key and emoticon_id required.
    final HashMap<String, TableInfo.Column> _columnsemoticonDetailImage = new HashMap<String, TableInfo.Column>(7);
    _columnsemoticonDetailImage.put("image_id", new TableInfo.Column("image_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsemoticonDetailImage.put("emoticon_id", new TableInfo.Column("emoticon_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsemoticonDetailImage.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsemoticonDetailImage.put("ordering", new TableInfo.Column("ordering", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsemoticonDetailImage.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsemoticonDetailImage.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsemoticonDetailImage.put("image_version", new TableInfo.Column("image_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // Capacity 1 matches the single foreign key this table must have, and the set compares by
    // value against the key read from disk.
    final HashSet<TableInfo.ForeignKey> _foreignKeysemoticonDetailImage = new HashSet<TableInfo.ForeignKey>(1);
    // The arguments are the parent table, the ON DELETE action, the ON UPDATE action, the child
    // columns and the parent columns; this mirrors the FOREIGN KEY clause on
    // emoticon_detail_image, with CASCADE on delete and NO ACTION on update.
    _foreignKeysemoticonDetailImage.add(new TableInfo.ForeignKey("emoticon_detail", "CASCADE", "NO ACTION", Arrays.asList("emoticon_id"), Arrays.asList("emoticon_id")));
    final HashSet<TableInfo.Index> _indicesemoticonDetailImage = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoemoticonDetailImage = new TableInfo("emoticon_detail_image", _columnsemoticonDetailImage, _foreignKeysemoticonDetailImage, _indicesemoticonDetailImage);
    final TableInfo _existingemoticonDetailImage = TableInfo.read(db, "emoticon_detail_image");
    if (!_infoemoticonDetailImage.equals(_existingemoticonDetailImage)) {
      return new RoomOpenHelper.ValidationResult(false, "emoticon_detail_image(com.talsaro.data.entity.EmoticonDetailImageEntity).\n"
              + " Expected:\n" + _infoemoticonDetailImage + "\n"
              + " Found:\n" + _existingemoticonDetailImage);
    }
    // A text key with no AUTOINCREMENT, so callers must supply product_emoticon_key on every
    // insert.
    final HashMap<String, TableInfo.Column> _columnsemoticonBadge = new HashMap<String, TableInfo.Column>(2);
    _columnsemoticonBadge.put("product_emoticon_key", new TableInfo.Column("product_emoticon_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsemoticonBadge.put("emoticon_version", new TableInfo.Column("emoticon_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysemoticonBadge = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesemoticonBadge = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoemoticonBadge = new TableInfo("emoticon_badge", _columnsemoticonBadge, _foreignKeysemoticonBadge, _indicesemoticonBadge);
    final TableInfo _existingemoticonBadge = TableInfo.read(db, "emoticon_badge");
    if (!_infoemoticonBadge.equals(_existingemoticonBadge)) {
      return new RoomOpenHelper.ValidationResult(false, "emoticon_badge(com.talsaro.data.entity.EmoticonBadgeEntity).\n"
              + " Expected:\n" + _infoemoticonBadge + "\n"
              + " Found:\n" + _existingemoticonBadge);
    }
    // A key-value table whose text key is required and whose value may be null.
    final HashMap<String, TableInfo.Column> _columnswebviewLocal = new HashMap<String, TableInfo.Column>(2);
    _columnswebviewLocal.put("key_name", new TableInfo.Column("key_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnswebviewLocal.put("key_value", new TableInfo.Column("key_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeyswebviewLocal = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indiceswebviewLocal = new HashSet<TableInfo.Index>(0);
    final TableInfo _infowebviewLocal = new TableInfo("webview_local", _columnswebviewLocal, _foreignKeyswebviewLocal, _indiceswebviewLocal);
    final TableInfo _existingwebviewLocal = TableInfo.read(db, "webview_local");
    if (!_infowebviewLocal.equals(_existingwebviewLocal)) {
      return new RoomOpenHelper.ValidationResult(false, "webview_local(com.talsaro.data.entity.WebViewLocalEntity).\n"
              + " Expected:\n" + _infowebviewLocal + "\n"
              + " Found:\n" + _existingwebviewLocal);
    }
    // Three required text columns beside the integer key; any insert leaving tag, message or
    // time_stamp null is rejected.
    final HashMap<String, TableInfo.Column> _columnsslackMessageList = new HashMap<String, TableInfo.Column>(4);
    _columnsslackMessageList.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsslackMessageList.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsslackMessageList.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsslackMessageList.put("time_stamp", new TableInfo.Column("time_stamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysslackMessageList = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesslackMessageList = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoslackMessageList = new TableInfo("slack_message_list", _columnsslackMessageList, _foreignKeysslackMessageList, _indicesslackMessageList);
    final TableInfo _existingslackMessageList = TableInfo.read(db, "slack_message_list");
    if (!_infoslackMessageList.equals(_existingslackMessageList)) {
      return new RoomOpenHelper.ValidationResult(false, "slack_message_list(com.talsaro.data.entity.SlackMessageEntity).\n"
              + " Expected:\n" + _infoslackMessageList + "\n"
              + " Found:\n" + _existingslackMessageList);
    }
    // message and time_stamp are required, while type and etc may be null.
    final HashMap<String, TableInfo.Column> _columnsentrySendList = new HashMap<String, TableInfo.Column>(5);
    _columnsentrySendList.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsentrySendList.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsentrySendList.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsentrySendList.put("etc", new TableInfo.Column("etc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsentrySendList.put("time_stamp", new TableInfo.Column("time_stamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysentrySendList = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesentrySendList = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoentrySendList = new TableInfo("entry_send_list", _columnsentrySendList, _foreignKeysentrySendList, _indicesentrySendList);
    final TableInfo _existingentrySendList = TableInfo.read(db, "entry_send_list");
    if (!_infoentrySendList.equals(_existingentrySendList)) {
      return new RoomOpenHelper.ValidationResult(false, "entry_send_list(com.talsaro.data.entity.EntrySendEntity).\n"
              + " Expected:\n" + _infoentrySendList + "\n"
              + " Found:\n" + _existingentrySendList);
    }
    // Nine columns with a two-column key.
    final HashMap<String, TableInfo.Column> _columnsbenefitAlarm = new HashMap<String, TableInfo.Column>(9);
    // Position 1 puts user_id first in the composite key, matching PRIMARY KEY(`user_id`,
    // `alarm_key`).
    _columnsbenefitAlarm.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    // Position 2 places alarm_key second; swapping the order in the SQL key clause would swap
    // these positions and fail validation.
    _columnsbenefitAlarm.put("alarm_key", new TableInfo.Column("alarm_key", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsbenefitAlarm.put("frequency", new TableInfo.Column("frequency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsbenefitAlarm.put("alarm_time", new TableInfo.Column("alarm_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsbenefitAlarm.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsbenefitAlarm.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsbenefitAlarm.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsbenefitAlarm.put("cycle", new TableInfo.Column("cycle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsbenefitAlarm.put("register_date", new TableInfo.Column("register_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysbenefitAlarm = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesbenefitAlarm = new HashSet<TableInfo.Index>(0);
    final TableInfo _infobenefitAlarm = new TableInfo("benefit_alarm", _columnsbenefitAlarm, _foreignKeysbenefitAlarm, _indicesbenefitAlarm);
    final TableInfo _existingbenefitAlarm = TableInfo.read(db, "benefit_alarm");
    if (!_infobenefitAlarm.equals(_existingbenefitAlarm)) {
      return new RoomOpenHelper.ValidationResult(false, "benefit_alarm(com.talsaro.data.entity.BenefitAlarmEntity).\n"
              + " Expected:\n" + _infobenefitAlarm + "\n"
              + " Found:\n" + _existingbenefitAlarm);
    }
    // A single required text column that is also the whole key, so each alarm_key is stored at
    // most once.
    final HashMap<String, TableInfo.Column> _columnsregisteredAlarmKeys = new HashMap<String, TableInfo.Column>(1);
    _columnsregisteredAlarmKeys.put("alarm_key", new TableInfo.Column("alarm_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysregisteredAlarmKeys = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesregisteredAlarmKeys = new HashSet<TableInfo.Index>(0);
    final TableInfo _inforegisteredAlarmKeys = new TableInfo("registered_alarm_keys", _columnsregisteredAlarmKeys, _foreignKeysregisteredAlarmKeys, _indicesregisteredAlarmKeys);
    final TableInfo _existingregisteredAlarmKeys = TableInfo.read(db, "registered_alarm_keys");
    if (!_inforegisteredAlarmKeys.equals(_existingregisteredAlarmKeys)) {
      return new RoomOpenHelper.ValidationResult(false, "registered_alarm_keys(com.talsaro.data.entity.RegisteredAlarmKeysEntity).\n"
              + " Expected:\n" + _inforegisteredAlarmKeys + "\n"
              + " Found:\n" + _existingregisteredAlarmKeys);
    }
    // Reached only when all fourteen tables match, with no error message.
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
