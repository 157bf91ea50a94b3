/*
 * Inserts one SlackMessageEntity through SlackMessageDaoImpl's insertion adapter inside a
 * transaction and returns the id that insertAndReturnId reports.
 */
package com.talsaro.data.db;

import androidx.room.RoomDatabase;

import app.database.entity.SlackMessageEntity;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InsertSlackMessageCallable implements Callable<Long> {
  public final SlackMessageDaoImpl dao;

  public final SlackMessageEntity slackMessage;

  public InsertSlackMessageCallable(SlackMessageDaoImpl dao, SlackMessageEntity slackMessage) {
    this.dao = dao;
    this.slackMessage = slackMessage;
  }

  @Override
  public Long call() throws Exception {
    final RoomDatabase _db = this.dao.database;
    _db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is never reached and endTransaction rolls
      // the write back before the exception reaches the caller.
      final Long _result = this.dao.insertionAdapter.insertAndReturnId(slackMessage);
      _db.setTransactionSuccessful();
      return _result;
    } finally {
      _db.endTransaction();
    }
  }
}
