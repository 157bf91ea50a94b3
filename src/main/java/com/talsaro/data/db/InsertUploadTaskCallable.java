/*
 * Inserts one UploadTaskEntity through __insertAdapterOfUploadTaskEntity inside its own
 * transaction and returns Unit to the coroutine caller.
 */
package com.talsaro.data.db;

import app.database.entity.UploadTaskEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertUploadTaskCallable implements Callable<Unit> {
  public final UploadTaskDaoImpl dao;

  public final UploadTaskEntity uploadTask;

  public InsertUploadTaskCallable(UploadTaskDaoImpl dao, UploadTaskEntity uploadTask) {
    this.dao = dao;
    this.uploadTask = uploadTask;
  }

  @Override
  public Unit call() throws Exception {
    dao.__db.beginTransaction();
    try {
      // An exception here skips setTransactionSuccessful, so endTransaction in the finally rolls
      // back and the exception reaches the caller.
      dao.__insertAdapterOfUploadTaskEntity.insert(uploadTask);
      dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
