/*
 * Runs the DAO's delete-by-uuid statement as a Room coroutine body: it binds the uuid at index 1
 * (SQL NULL when null), executes it in a transaction and returns Unit.
 */
package com.talsaro.data.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteUploadTaskByUuidCallable implements Callable<Unit> {
  public final UploadTaskDaoImpl dao;

  public final String uuid;

  public DeleteUploadTaskByUuidCallable(UploadTaskDaoImpl dao, String uuid) {
    this.dao = dao;
    this.uuid = uuid;
  }

  @Override
  public Unit call() throws Exception {
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteUploadTaskByUuid.acquire();
    if (uuid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uuid);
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
      // Released in the outer finally, so the shared statement returns for reuse even when the
      // transaction fails to begin.
      dao.__preparedStmtOfDeleteUploadTaskByUuid.release(_stmt);
    }
  }
}
