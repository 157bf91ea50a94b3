/*
 * Implements EntrySendDao for Room by wrapping each operation in a Callable and handing it to
 * CoroutinesRoom.execute, which suspends the caller's coroutine until the database work finishes.
 * Writes pass true so Room runs them in a transaction, while reads pass false plus a cancellation
 * signal. Every callable built here receives this DAO and reads its database and statement fields
 * back through it, so those fields are set once in the constructor and shared by all calls.
 */
package com.talsaro.data.db;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.database.entity.EntrySendEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EntrySendDaoImpl implements EntrySendDao {
  public final RoomDatabase database;

  public final MultiEntityInsertAdapter insertionAdapter;

  public final DeleteNullMessageEntrySendStatement deleteNullMessageStatement;

  public final DeleteEntrySendByTimeStampStatement deleteByTimeStampStatement;

  public EntrySendDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new MultiEntityInsertAdapter(database, 6);
    this.deleteNullMessageStatement = new DeleteNullMessageEntrySendStatement(database);
    this.deleteByTimeStampStatement = new DeleteEntrySendByTimeStampStatement(database);
  }

  @Override
  public Object insertEntrySendEntity(final EntrySendEntity mEntrySend,
      Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(database, true, new InsertEntrySendCallable(this, mEntrySend), continuation);
  }

  @Override
  public Object insertEntrySendList(final List<EntrySendEntity> mEntrySendList,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(database, true, new InsertEntrySendListCallable(this, mEntrySendList), continuation);
  }

  @Override
  public Object deleteEntrySendEntity(final String id, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new DeleteEntrySendEntityCallable(this,id), continuation);
  }

  @Override
  public Object deleteEntrySendFirst(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new DeleteEntrySendFirstCallable(this), continuation);
  }

  @Override
  public Object peekEntrySendFirst(Continuation<? super List<EntrySendEntity>> continuation) {
    // Matches message against the four-character text 'null', not SQL NULL, so rows whose message
    // is NULL are not returned; with no ORDER BY or LIMIT, every match comes back in whatever
    // order SQLite yields.
    final String _sql = "SELECT * FROM entry_send_list WHERE message = 'null'";
    // The pooled query takes zero bind arguments; the callable releases it back to the pool after
    // reading.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new PeekEntrySendFirstCallable(this, _statement), continuation);
  }

  @Override
  public Object peekEntrySendList(Continuation<? super List<EntrySendEntity>> continuation) {
    // Returns at most 100 rows, highest time_stamp first; with 150 stored rows, the 50 lowest are
    // left out.
    final String _sql = "SELECT * FROM entry_send_list ORDER BY time_stamp DESC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new PeekEntrySendListCallable(this, _statement), continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

}
