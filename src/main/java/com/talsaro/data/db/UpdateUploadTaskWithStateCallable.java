/*
 * Runs the DAO's second update-by-uuid statement, __preparedStmtOfUpdateUploadTaskByUuid_1, as a
 * Room coroutine body: it binds seven values, executes once in a transaction and releases the
 * statement. It differs from the six-value update by also binding fileName.
 */
package com.talsaro.data.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateUploadTaskWithStateCallable implements Callable<Unit> {
  public final UploadTaskDaoImpl dao;

  public final Integer taskId;

  public final Long centerId;

  public final String name;

  public final String path;

  public final Long classId;

  public final String fileName;

  public final String uuid;

  public UpdateUploadTaskWithStateCallable(UploadTaskDaoImpl dao, Integer taskId, Long centerId,
      String name, String path, Long classId, String fileName, String uuid) {
    this.dao = dao;
    this.taskId = taskId;
    this.centerId = centerId;
    this.name = name;
    this.path = path;
    this.classId = classId;
    this.fileName = fileName;
    this.uuid = uuid;
  }

  @Override
  public Unit call() throws Exception {
    // Indexes 1 to 7 must match that statement's placeholders: taskId, centerId, name, path,
    // classId, fileName, then uuid; a null value binds SQL NULL.
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfUpdateUploadTaskByUuid_1.acquire();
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
    if (fileName == null) {
      _stmt.bindNull(6);
    } else {
      _stmt.bindString(6, fileName);
    }
    if (uuid == null) {
      _stmt.bindNull(7);
    } else {
      _stmt.bindString(7, uuid);
    }
    // The inner finally ends the transaction, rolling back when executeUpdateDelete throws; the
    // outer one releases the statement whether or not the transaction started.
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
      dao.__preparedStmtOfUpdateUploadTaskByUuid_1.release(_stmt);
    }
  }
}
