/*
 * Updates upload-task data matched by uuid as a Room coroutine body: it fills the DAO's
 * __preparedStmtOfUpdateUploadTaskByUuid statement with six values, runs it once inside a
 * transaction and hands the statement back. Each nullable value is bound as SQL NULL when null.
 */
package com.talsaro.data.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateUploadTaskCallable implements Callable<Unit> {
  public final UploadTaskDaoImpl dao;

  public final Integer taskId;

  public final Long centerId;

  public final String name;

  public final String path;

  public final Long classId;

  public final String uuid;

  /**
   * The argument order differs from the DAO method, which takes uuid first; here uuid comes last
   * to match its bind index 6.
   */
  public UpdateUploadTaskCallable(UploadTaskDaoImpl dao, Integer taskId, Long centerId,
      String name, String path, Long classId, String uuid) {
    this.dao = dao;
    this.taskId = taskId;
    this.centerId = centerId;
    this.name = name;
    this.path = path;
    this.classId = classId;
    this.uuid = uuid;
  }

  @Override
  public Unit call() throws Exception {
    // Bind indexes 1 to 6 follow the placeholder order of the statement's query: taskId, centerId,
    // name, path, classId, then uuid.
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfUpdateUploadTaskByUuid.acquire();
    if (taskId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, taskId);
    }
    if (centerId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindLong(2, centerId);
    }
    if (name == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, name);
    }
    if (path == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, path);
    }
    if (classId == null) {
      _stmt.bindNull(5);
    } else {
      _stmt.bindLong(5, classId);
    }
    if (uuid == null) {
      _stmt.bindNull(6);
    } else {
      _stmt.bindString(6, uuid);
    }
    try {
      dao.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        dao.__db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        dao.__db.endTransaction();
      }
    } finally {
      dao.__preparedStmtOfUpdateUploadTaskByUuid.release(_stmt);
    }
  }
}
