/*
 * Implements SelectedRoleDao as blocking calls on the calling thread against the selected_role
 * table: one transactional insert and two readers that map cursor rows into SelectedRoleEntity
 * objects. Each method calls assertNotSuspendingTransaction before touching the database, which
 * makes Room throw if the thread is inside a coroutine-based transaction. Readers borrow a pooled
 * RoomSQLiteQuery, look up ten column positions by name, and read every column through an isNull
 * check so SQL NULL becomes a Java null. Each reader closes its cursor and releases its query in
 * finally, even when mapping throws.
 */
package com.talsaro.data.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.database.entity.SelectedRoleEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SelectedRoleDatabaseDao implements SelectedRoleDao {
  /**
   * Shared by all three methods; every query and transaction here runs on this database.
   */
  public final RoomDatabase database;

  /**
   * Used only by insertSelectedRole, inside its transaction.
   */
  public final MultiEntityInsertAdapter insertionAdapter;

  public SelectedRoleDatabaseDao(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new MultiEntityInsertAdapter(database, 9);
  }

  @Override
  public long insertSelectedRole(SelectedRoleEntity mSelectedRole) {
    // Runs before beginTransaction, so a call from inside a suspending transaction fails before
    // anything is written.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // insertAndReturnId returns the new row id as a long; a throw here skips
      // setTransactionSuccessful, so endTransaction rolls back.
      long result = insertionAdapter.insertAndReturnId(mSelectedRole);
      database.setTransactionSuccessful();
      return result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public SelectedRoleEntity getSelectedRoleByUserName(String mUserName) {
    final String _sql = "SELECT * FROM selected_role WHERE username = ?";
    // One bind argument; indexes start at 1, so the username goes to position 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL, and username = NULL is never true in SQL, so a null argument
    // always yields a null result.
    if (mUserName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mUserName);
    }

    // Stays null when no row matches; the method returns null rather than throwing.
    SelectedRoleEntity result = null;
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Every one of these ten columns must be present; a missing one throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCenterId = CursorUtil.getColumnIndexOrThrow(_cursor, "center_id");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_id");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
      final int _cursorIndexOfAssignId = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");

      // Only the first row is read; the query has no ORDER BY, so if two rows share a username,
      // which one comes back is up to SQLite.
      if (_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        // center_id, class_id, role_id, assign_id, user_id and created are read with getLong into
        // nullable Longs.
        final Long _tmpCenterId;
        if (_cursor.isNull(_cursorIndexOfCenterId)) {
          _tmpCenterId = null;
        } else {
          _tmpCenterId = _cursor.getLong(_cursorIndexOfCenterId);
        }
        final Long _tmpClassId;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getLong(_cursorIndexOfClassId);
        }
        final Long _tmpRoleId;
        if (_cursor.isNull(_cursorIndexOfRoleId)) {
          _tmpRoleId = null;
        } else {
          _tmpRoleId = _cursor.getLong(_cursorIndexOfRoleId);
        }
        final Long _tmpAssignId;
        if (_cursor.isNull(_cursorIndexOfAssignId)) {
          _tmpAssignId = null;
        } else {
          _tmpAssignId = _cursor.getLong(_cursorIndexOfAssignId);
        }

        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }

        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }

        final Long _tmpCreated;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmpCreated = null;
        } else {
          _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
        }
        result =
            new SelectedRoleEntity(_tmpId, _tmpUsername, _tmpType, _tmpCenterId, _tmpClassId, _tmpRoleId, _tmpAssignId, _tmpUserId, _tmpJson, _tmpCreated);
      }
    } finally {
      // Runs whether or not mapping succeeded, so the cursor never stays open and the query
      // returns to the pool.
      _cursor.close();
      _statement.release();
    }
    return result;
  }

  @Override
  public List<SelectedRoleEntity> getSelectedRoleRecent() {
    // Newest created first; SQLite sorts NULL below every number, so rows with a NULL created come
    // last. For created values 5, NULL and 9 the order is 9, 5, NULL.
    final String _sql = "SELECT * FROM selected_role ORDER BY created DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCenterId = CursorUtil.getColumnIndexOrThrow(_cursor, "center_id");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_id");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
      final int _cursorIndexOfAssignId = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      // Presized from getCount; with no rows the method returns an empty list, not null.
      final List<SelectedRoleEntity> _result = new ArrayList<SelectedRoleEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SelectedRoleEntity _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final Long _tmpCenterId;
        if (_cursor.isNull(_cursorIndexOfCenterId)) {
          _tmpCenterId = null;
        } else {
          _tmpCenterId = _cursor.getLong(_cursorIndexOfCenterId);
        }
        final Long _tmpClassId;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getLong(_cursorIndexOfClassId);
        }
        final Long _tmpRoleId;
        if (_cursor.isNull(_cursorIndexOfRoleId)) {
          _tmpRoleId = null;
        } else {
          _tmpRoleId = _cursor.getLong(_cursorIndexOfRoleId);
        }
        final Long _tmpAssignId;
        if (_cursor.isNull(_cursorIndexOfAssignId)) {
          _tmpAssignId = null;
        } else {
          _tmpAssignId = _cursor.getLong(_cursorIndexOfAssignId);
        }

        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }

        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }

        final Long _tmpCreated;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmpCreated = null;
        } else {
          _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
        }
        // The ten arguments must follow SelectedRoleEntity's constructor order, the same as in the
        // single-row reader, or values land in the wrong properties.
        _item =
            new SelectedRoleEntity(_tmpId, _tmpUsername, _tmpType, _tmpCenterId, _tmpClassId, _tmpRoleId, _tmpAssignId, _tmpUserId, _tmpJson, _tmpCreated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because no column here needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
