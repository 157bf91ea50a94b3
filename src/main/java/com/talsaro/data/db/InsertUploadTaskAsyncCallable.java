/*
 * Inserts one UploadTaskEntity through the DAO's upload-task insert adapter inside a transaction,
 * returning Unit so it can serve as the body of a Kotlin suspend DAO call.
 */
package com.talsaro.data.db;

import app.database.entity.UploadTaskEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertUploadTaskAsyncCallable implements Callable<Unit> {
  public final UploadTaskDaoImpl dao;

  public final UploadTaskEntity uploadTask;

  public InsertUploadTaskAsyncCallable(UploadTaskDaoImpl dao, UploadTaskEntity uploadTask) {
    this.dao = dao;
    this.uploadTask = uploadTask;
  }

  @Override
  public Unit call() throws Exception {
    dao.__db.beginTransaction();
    try {
      dao.__insertAdapterOfUploadTaskEntity.insert(uploadTask);
      // Skipped when insert throws, so endTransaction then discards the write.
      dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
