/*
 * Concrete Room database that opens the SQLite file through RoomOpenHelper, registers fourteen
 * tables with the invalidation tracker, and hands out ten DAOs. Each DAO getter builds its
 * implementation lazily with double-checked locking on a volatile field and passes this database,
 * so all DAOs and their callables share one connection and one transaction state. clearAllTables
 * empties the same fourteen tables in one transaction, then checkpoints the write-ahead log and
 * compacts the file.
 */
package com.talsaro.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class TalsaroDataBase_Impl extends TalsaroDataBase {
  /**
   * Each DAO field stays null until its getter first runs; volatile makes a DAO built by one
   * thread visible, fully constructed, to the unlocked read in other threads.
   */
  public volatile YoutubeUploadDaoImpl _uploadKageDao;

  public volatile LoginDataDao_Impl _loginDataDao;

  public volatile MaterialSearchHistoryDaoImpl _materialSearchHistoryDao;

  public volatile SelectedRoleDatabaseDao _selectedRoleDao;

  public volatile UploadTaskDaoImpl _uploadTaskDao;

  public volatile EmoticonDaoImpl _emoticonDao;

  public volatile WebViewLocalDao_Impl _webViewLocalDao;

  public volatile SlackMessageDaoImpl _slackMessageDao;

  public volatile EntrySendDaoImpl _entrySendDao;

  public volatile AlarmDaoImpl _benefitAlarmDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate receives this instance; the two hash strings go to RoomOpenHelper, which
    // compares them with the hash recorded in the file to detect a schema mismatch.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new TalsaroDataBaseOpenDelegate(this), "7dd7a56350fdcfab435bf90d4fb03d5f", "f6d2be1b757c81b8857057f6e37a619c");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    // The file name comes from the configuration Room built, and that configuration's factory
    // chooses the SQLite helper.
    _sqliteConfigBuilder.name(config.name).callback(_openCallback);
    return config.sqliteOpenHelperFactory.create(_sqliteConfigBuilder.build());
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no shadow tables and no views to translate into base tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these table names can trigger observers such as EmoticonDaoImpl's emoticon_list Flow; a
    // table left out here would never notify them.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "youtube_upload","tbl_id","material_search_history","selected_role","upload_task","emoticon_list","emoticon_detail","emoticon_detail_image","emoticon_badge","webview_local","slack_message_list","entry_send_list","benefit_alarm","registered_alarm_keys");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread unless the configuration allows main-thread queries,
    // since the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Defers foreign-key checks to commit, so the tables can be emptied in any order without
      // intermediate violations.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `youtube_upload`");
      _db.execSQL("DELETE FROM `tbl_id`");
      _db.execSQL("DELETE FROM `material_search_history`");
      _db.execSQL("DELETE FROM `selected_role`");
      _db.execSQL("DELETE FROM `upload_task`");
      _db.execSQL("DELETE FROM `emoticon_list`");
      _db.execSQL("DELETE FROM `emoticon_detail`");
      _db.execSQL("DELETE FROM `emoticon_detail_image`");
      _db.execSQL("DELETE FROM `emoticon_badge`");
      _db.execSQL("DELETE FROM `webview_local`");
      _db.execSQL("DELETE FROM `slack_message_list`");
      _db.execSQL("DELETE FROM `entry_send_list`");
      _db.execSQL("DELETE FROM `benefit_alarm`");
      _db.execSQL("DELETE FROM `registered_alarm_keys`");
      super.setTransactionSuccessful();
    } finally {
      // Commits only if setTransactionSuccessful ran; otherwise every delete above rolls back.
      super.endTransaction();
      // A full checkpoint writes the logged deletes into the main database file before compacting
      // it; the cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call was nested in a
      // caller's still-open transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keyed by DAO interface; each value is that implementation's static converter list, which is
    // empty for EmoticonDaoImpl and MaterialSearchHistoryDaoImpl.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(YoutubeUploadDao.class, YoutubeUploadDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LoginDataDao.class, LoginDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MaterialSearchHistoryDao.class, MaterialSearchHistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SelectedRoleDao.class, SelectedRoleDatabaseDao.getRequiredConverters());
    _typeConvertersMap.put(UploadTaskDao.class, UploadTaskDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(EmoticonDao.class, EmoticonDaoImpl.getRequiredConverters());
    // LocalVariableDao is the interface returned by webViewLocalDao(), so the key and
    // implementation names differ.
    _typeConvertersMap.put(LocalVariableDao.class, WebViewLocalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SlackMessageDao.class, SlackMessageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(EntrySendDao.class, EntrySendDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BenefitAlarmDao.class, AlarmDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @NonNull
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, and getAutoMigrations below likewise returns a new
    // empty list.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public YoutubeUploadDao uploadKageDao() {
    // Fast path without locking once the DAO exists; the second null check inside the lock stops
    // two racing threads from building two instances.
    if (_uploadKageDao != null) {
      return _uploadKageDao;
    } else {
      // Locks on the database instance, the same monitor every getter below uses, so concurrent
      // first calls to different getters wait on each other briefly.
      synchronized(this) {
        if(_uploadKageDao == null) {
          _uploadKageDao = new YoutubeUploadDaoImpl(this);
        }
        return _uploadKageDao;
      }
    }
  }

  @Override
  public LoginDataDao loginDataDao() {
    if (_loginDataDao != null) {
      return _loginDataDao;
    } else {
      synchronized(this) {
        if(_loginDataDao == null) {
          _loginDataDao = new LoginDataDao_Impl(this);
        }
        return _loginDataDao;
      }
    }
  }

  /**
   * Same double-checked pattern; this single instance owns the adapters and shared statements its
   * callables reach into.
   */
  @Override
  public MaterialSearchHistoryDao materialSearchHistoryDao() {
    if (_materialSearchHistoryDao != null) {
      return _materialSearchHistoryDao;
    } else {
      synchronized(this) {
        if(_materialSearchHistoryDao == null) {
          _materialSearchHistoryDao = new MaterialSearchHistoryDaoImpl(this);
        }
        return _materialSearchHistoryDao;
      }
    }
  }

  @Override
  public SelectedRoleDao selectedRoleDao() {
    if (_selectedRoleDao != null) {
      return _selectedRoleDao;
    } else {
      synchronized(this) {
        if(_selectedRoleDao == null) {
          _selectedRoleDao = new SelectedRoleDatabaseDao(this);
        }
        return _selectedRoleDao;
      }
    }
  }

  @Override
  public UploadTaskDao uploadTaskDao() {
    if (_uploadTaskDao != null) {
      return _uploadTaskDao;
    } else {
      synchronized(this) {
        if(_uploadTaskDao == null) {
          _uploadTaskDao = new UploadTaskDaoImpl(this);
        }
        return _uploadTaskDao;
      }
    }
  }

  /**
   * Same pattern; EmoticonDaoImpl's insertion adapters and delete statements are built once here.
   */
  @Override
  public EmoticonDao emoticonDao() {
    if (_emoticonDao != null) {
      return _emoticonDao;
    } else {
      synchronized(this) {
        if(_emoticonDao == null) {
          _emoticonDao = new EmoticonDaoImpl(this);
        }
        return _emoticonDao;
      }
    }
  }

  @Override
  public LocalVariableDao webViewLocalDao() {
    if (_webViewLocalDao != null) {
      return _webViewLocalDao;
    } else {
      synchronized(this) {
        if(_webViewLocalDao == null) {
          _webViewLocalDao = new WebViewLocalDao_Impl(this);
        }
        return _webViewLocalDao;
      }
    }
  }

  @Override
  public SlackMessageDao slackMessageDao() {
    if (_slackMessageDao != null) {
      return _slackMessageDao;
    } else {
      synchronized(this) {
        if(_slackMessageDao == null) {
          _slackMessageDao = new SlackMessageDaoImpl(this);
        }
        return _slackMessageDao;
      }
    }
  }

  /**
   * Same pattern for the entry-send DAO whose database, adapter and statement fields the
   * entry-send callables use.
   */
  @Override
  public EntrySendDao entrySendDao() {
    if (_entrySendDao != null) {
      return _entrySendDao;
    } else {
      synchronized(this) {
        if(_entrySendDao == null) {
          _entrySendDao = new EntrySendDaoImpl(this);
        }
        return _entrySendDao;
      }
    }
  }

  /**
   * Same pattern; the field name differs from the implementation class it holds.
   */
  @Override
  public BenefitAlarmDao benefitAlarmDao() {
    if (_benefitAlarmDao != null) {
      return _benefitAlarmDao;
    } else {
      synchronized(this) {
        if(_benefitAlarmDao == null) {
          _benefitAlarmDao = new AlarmDaoImpl(this);
        }
        return _benefitAlarmDao;
      }
    }
  }

  // The open delegate stands outside this class, so it reaches RoomDatabase's protected state
  // through these.
  static List<? extends RoomDatabase.Callback> getCallbacks(TalsaroDataBase_Impl db) {
    // Hands back the base class's own list object, so later changes to it are visible through the
    // returned reference.
    return db.mCallbacks;
  }

  static List<? extends RoomDatabase.Callback> getCallbacksCopy(TalsaroDataBase_Impl db) {
    // Copies the list so iterating it is unaffected by later changes to the original; a null list
    // stays null rather than becoming empty.
    return db.mCallbacks == null ? null : new ArrayList<RoomDatabase.Callback>(db.mCallbacks);
  }

  static List<? extends RoomDatabase.Callback> getCallbacksList(TalsaroDataBase_Impl db) {
    // Returns the same live list as getCallbacks.
    return db.mCallbacks;
  }

  static void setDatabase(TalsaroDataBase_Impl db, SupportSQLiteDatabase database) {
    // Stores the opened database in RoomDatabase's protected field.
    db.mDatabase = database;
  }

  @Override
  public void internalInitInvalidationTracker(@NonNull SupportSQLiteDatabase db) {
    // Made public and only delegates to the base implementation, which sets up change tracking on
    // the given database.
    super.internalInitInvalidationTracker(db);
  }
}
