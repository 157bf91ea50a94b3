/*
 * Inserts one UploadedVideoOnKageEntity through the DAO's shared insert adapter inside a
 * transaction and returns the row id the adapter reports.
 */
package com.talsaro.data.db;

import app.database.entity.UploadedVideoOnKageEntity;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InsertUploadKageCallable implements Callable<Long> {
  public final YoutubeUploadDaoImpl dao;

  public final UploadedVideoOnKageEntity entity;

  public InsertUploadKageCallable(YoutubeUploadDaoImpl dao, UploadedVideoOnKageEntity entity) {
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public Long call() throws Exception {
    dao.database.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the row
      // back.
      long _result = dao.insertionAdapter.insertAndReturnId(entity);
      dao.database.setTransactionSuccessful();
      return _result;
    } finally {
      dao.database.endTransaction();
    }
  }
}
