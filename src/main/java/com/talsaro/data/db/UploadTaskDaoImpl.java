/*
 * Implements the upload-task DAO on Room. Each suspend method wraps its work in a Callable and
 * hands it to CoroutinesRoom.execute, while getUploadTaskListAsync returns a Flow instead. Writes
 * go through the insert adapter or one of three shared statements that are built once in the
 * constructor and reused across calls. Reads acquire a fresh RoomSQLiteQuery per call and bind
 * arguments in placeholder order; the one-shot reads also pass a cancellation signal. Every field
 * wraps the one RoomDatabase passed in.
 */
package com.talsaro.data.db;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.database.entity.UploadTaskEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class UploadTaskDaoImpl implements UploadTaskDao {
  /**
   * The insert, update and delete callables begin and end their transactions directly on this
   * database.
   */
  public final RoomDatabase __db;

  public final MultiEntityInsertAdapter __insertAdapterOfUploadTaskEntity;

  public final UploadTaskUpdateStatement __preparedStmtOfUpdateUploadTaskByUuid;

  public final UploadTaskUpdateStatement2 __preparedStmtOfUpdateUploadTaskByUuid_1;

  public final UploadTaskDeleteStatement __preparedStmtOfDeleteUploadTaskByUuid;

  public UploadTaskDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfUploadTaskEntity = new MultiEntityInsertAdapter(__db, 12);
    this.__preparedStmtOfUpdateUploadTaskByUuid = new UploadTaskUpdateStatement(__db);
    // There are two distinct update statements: the first takes six values, and the one with
    // suffix _1 takes seven, adding fileName.
    this.__preparedStmtOfUpdateUploadTaskByUuid_1 = new UploadTaskUpdateStatement2(__db);
    this.__preparedStmtOfDeleteUploadTaskByUuid = new UploadTaskDeleteStatement(__db);
  }

  @Override
  public Object insertUploadTaskAsync(final UploadTaskEntity uploadTask,
      Continuation<? super Unit> continuation) {
    // Passing true tells CoroutinesRoom that the body runs as a transaction, so it is dispatched
    // on Room's transaction executor.
    return CoroutinesRoom.execute(__db, true, new InsertUploadTaskAsyncCallable(this, uploadTask), continuation);
  }

  @Override
  public Object insertUploadTask(final UploadTaskEntity uploadTask,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new InsertUploadTaskCallable(this, uploadTask), continuation);
  }

  @Override
  public Object deleteUploadTaskByUuid(final String uuid, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new DeleteUploadTaskByUuidCallable(this, uuid), continuation);
  }

  @Override
  public Object updateUploadTaskByUuid(final String uuid, final Integer taskId,
      final Long centerId, final String name, final String path, final Long classId,
      Continuation<? super Unit> continuation) {
    // uuid is the first parameter here, but the callable takes it last, matching its bind index 6.
    return CoroutinesRoom.execute(__db, true, new UpdateUploadTaskCallable(this, taskId, centerId, name, path, classId, uuid), continuation);
  }

  @Override
  public Object updateUploadTaskByUuid(final String uuid, final Integer taskId,
      final Long centerId, final String name, final String path, final Long classId,
      final String fileName, Continuation<? super Unit> continuation) {
    // This overload adds fileName and uses the seven-value statement, with uuid bound at index 7.
    return CoroutinesRoom.execute(__db, true, new UpdateUploadTaskWithStateCallable(this, taskId, centerId, name, path, classId, fileName, uuid), continuation);
  }

  @Override
  public Object getUploadTaskByUuid(final String uuid, final Long centerId, final Long classId,
      Continuation<? super UploadTaskEntity> continuation) {
    // Under SQL equality a NULL argument never matches, so a null uuid, centerId or classId yields
    // no row.
    final String _sql = "SELECT * FROM upload_task WHERE uuid = ? and center_id = ? and class_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex = 2;
    if (centerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, centerId);
    }
    _argIndex = 3;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, classId);
    }
    // The signal lets cancelling the coroutine stop the running query; false marks this as a read
    // that is not run as a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new UploadTaskQuery(this, _statement), continuation);
  }

  @Override
  public Object getUploadTaskList(Continuation<? super List<UploadTaskEntity>> continuation) {
    final String _sql = "SELECT * FROM upload_task";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new UploadTaskListQuery(this, _statement), continuation);
  }

  @Override
  public Flow getUploadTaskListAsync() {
    final String _sql = "SELECT * FROM upload_task";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final String[] _tableNames = {"upload_task"};
    // The Flow re-runs the query whenever the upload_task table is invalidated, so collectors see
    // each change; the single acquired statement serves every re-run.
    return CoroutinesRoom.createFlow(__db, false, _tableNames, new UploadTaskListCallable(this, _statement));
  }

  @Override
  public Object getUploadTaskListByTaskId(final Integer taskId, final Long centerId,
      final Long classId, final Long userId, final Long roleId,
      Continuation<? super List<UploadTaskEntity>> continuation) {
    // Rows whose user_id or role_id is '0' match any caller. With userId 5 and roleId 2, a row
    // needs user_id '0' or 5 and role_id '0' or 2, plus equal task, center and class ids.
    final String _sql = "SELECT * FROM upload_task WHERE task_id = ? and center_id = ? and class_id = ? and (user_id = '0' or user_id = ?) and (role_id = '0' or role_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, taskId);
    }
    _argIndex = 2;
    if (centerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, centerId);
    }
    _argIndex = 3;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, classId);
    }
    _argIndex = 4;
    // A null userId binds NULL, which matches nothing, leaving only the '0' rows for this clause.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userId);
    }
    _argIndex = 5;
    if (roleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, roleId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new UploadTaskListLoader(this, _statement), continuation);
  }

  /**
   * Empty because this DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
