/*
 * Inserts a list of entities through the DAO's insert adapter inside one transaction and returns
 * the adapter's list of ids.
 */
package com.talsaro.data.db;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InsertVideosCallable implements Callable<List<Long>> {
  public final YoutubeUploadDaoImpl dao;

  public final List entity;

  public InsertVideosCallable(YoutubeUploadDaoImpl dao, List entity) {
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public List<Long> call() throws Exception {
    dao.database.beginTransaction();
    try {
      // The whole list shares one transaction, so an exception on any element rolls back every row
      // in the batch.
      List<Long> _result = dao.insertionAdapter.insertAndReturnIdsList(entity);
      dao.database.setTransactionSuccessful();
      return _result;
    } finally {
      dao.database.endTransaction();
    }
  }
}
