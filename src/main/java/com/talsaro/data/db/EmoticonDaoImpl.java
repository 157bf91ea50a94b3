/*
 * Implements the emoticon DAO on Room. Each write wraps its work in a callable and hands it to
 * CoroutinesRoom.execute with the transaction flag set, and each read binds its arguments into a
 * pooled RoomSQLiteQuery and runs a result callable with a fresh cancellation signal. The
 * callables receive this DAO and reach back into its public fields for the database, insertion
 * adapters and shared delete statements, so those fields form the contract with those classes. Two
 * operations instead run the interface's default implementations under withTransaction so several
 * DAO calls commit or fail together, and one query is exposed as a Flow.
 */
package com.talsaro.data.db;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.database.entity.EmoticonBadgeEntity;
import app.database.entity.EmoticonDetailEntity;
import app.database.entity.EmoticonDetailImageEntity;
import app.database.entity.EmoticonListEntity;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class EmoticonDaoImpl implements EmoticonDao {
  /**
   * Shared with every callable built here; they begin, mark and end transactions on it.
   */
  public final RoomDatabase __db;

  /**
   * Insertion adapters, one per entity type, read by the insert callables.
   */
  public final MultiEntityInsertAdapter __insertionAdapterOfEmoticonBadge;

  public final MultiEntityInsertAdapter __insertionAdapterOfEmoticonDetailEntity;

  public final MultiEntityInsertAdapter __insertionAdapterOfEmoticonListEntity;

  public final MultiEntityInsertAdapter __insertionAdapterOfEmoticonDetailImageEntity;

  /**
   * Shared delete statements; the delete callables acquire one, execute it and release it.
   */
  public final DeleteEmoticonListByUserStatement __preparedStmtOfDeleteEmoticonList;

  public final DeleteEmoticonDetailStatement __preparedStmtOfDeleteEmoticonDetail;

  /**
   * Adapters and shared statements are built once per DAO and reused on every call. Only one DAO
   * per database is created, through the lazy getter in TalsaroDataBase_Impl.
   */
  public EmoticonDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmoticonBadge = new MultiEntityInsertAdapter(__db, 5);
    this.__insertionAdapterOfEmoticonDetailEntity = new MultiEntityInsertAdapter(__db, 3);
    this.__insertionAdapterOfEmoticonListEntity = new MultiEntityInsertAdapter(__db, 2);
    this.__insertionAdapterOfEmoticonDetailImageEntity = new MultiEntityInsertAdapter(__db, 4);
    this.__preparedStmtOfDeleteEmoticonList = new DeleteEmoticonListByUserStatement(__db);
    this.__preparedStmtOfDeleteEmoticonDetail = new DeleteEmoticonDetailStatement(__db);
  }

  /**
   * Empty list, meaning no type converters are required;
   * TalsaroDataBase_Impl.getRequiredTypeConverters registers this result under EmoticonDao.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertEmoticonList(final List<EmoticonListEntity> element,
      final Continuation<? super List<Long>> $completion) {
    // The true flag asks CoroutinesRoom to run the callable in a transaction context, as every
    // write here does; reads pass false.
    return CoroutinesRoom.execute(__db, true, new InsertEmoticonListCallable(this, element), $completion);
  }

  @Override
  public Object deleteEmoticonList(final String userId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new DeleteUserCallable(this, userId), $completion);
  }

  @Override
  public Object insertEmoticonImages(final List<EmoticonDetailImageEntity> element,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new InsertEmoticonEntityListCallable(this, element), $completion);
  }

  @Override
  public Object getEmoticonList(final String userId,
      final Continuation<? super List<EmoticonListEntity>> $completion) {
    // Rows come back sorted by the ordering column.
    final String _sql = "SELECT * FROM emoticon_list WHERE user_id = ? ORDER BY ordering";
    // Takes a query object from Room's pool sized for one bind argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    // A new signal per call lets the read be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new ProductListCallable(this, _statement), $completion);
  }

  @Override
  public Object getEmoticonDetail(final int emoticonId,
      final Continuation<? super EmoticonDetailEntity> $completion) {
    final String _sql = "SELECT * FROM emoticon_detail WHERE emoticon_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long, the integer binding SQLite statements offer.
    _statement.bindLong(_argIndex, emoticonId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new EmoticonInfoCallable(this, _statement), $completion);
  }

  @Override
  public Object insertEmoticonDetail(final EmoticonDetailEntity element,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new InsertEmoticonDetailCallable(this, element), $completion);
  }

  @Override
  public Object deleteEmoticonDetail(final int emoticonId,
      final Continuation<? super Unit> $completion) {
    // Passes only the id; the callable runs under the write flag like the other mutations.
    return CoroutinesRoom.execute(__db, true, new UpdateIntCallable(this, emoticonId), $completion);
  }

  @Override
  public Object insertEmoticonDetailWithImage(final EmoticonDetailEntity emoticon,
      final List<EmoticonDetailImageEntity> emoticonDetailImages,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default implementation inside one transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> EmoticonDao.DefaultImpls.insertEmoticonDetailWithImage(EmoticonDaoImpl.this, emoticon, emoticonDetailImages, __cont), $completion);
  }

  @Override
  public Object getEmoticonDetailImages(final int emoticonId,
      final Continuation<? super List<EmoticonDetailImageEntity>> $completion) {
    // Same id binding as getEmoticonDetail, with images sorted by their ordering column.
    final String _sql = "SELECT * FROM emoticon_detail_image WHERE emoticon_id = ? ORDER BY ordering";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, emoticonId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new EmoticonImageListCallable(this, _statement), $completion);
  }

  /**
   * No query runs in this method; the Flow runs it when collected and again whenever the
   * invalidation tracker reports a change to emoticon_list.
   */
  @Override
  public Flow<List<EmoticonListEntity>> getEmoticonListFlow(final String userId) {
    final String _sql = "SELECT * FROM emoticon_list WHERE user_id = ? ORDER BY ordering";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    // Only emoticon_list is observed, so writes to other tables do not make the Flow emit.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"emoticon_list"}, new QueryEmoticonListCallable(this, _statement));
  }

  @Override
  public Object getEmoticonTabBadge(final Continuation<? super List<EmoticonBadgeEntity>> $completion) {
    final String _sql = "SELECT * FROM emoticon_badge";
    // Zero arguments, since the query binds nothing and reads every badge row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new ProductEmoticonVersionCallable(this, _statement), $completion);
  }

  @Override
  public Object insertEmoticonBadge(final EmoticonBadgeEntity emoticonBadge,
      final Continuation<? super Long> $completion) {
    // A single badge insert; the callable returns the new row id as a Long.
    return CoroutinesRoom.execute(__db, true, new InsertEmoticonBadgeCallable(this, emoticonBadge), $completion);
  }

  @Override
  public Object getEmoticonTabBadgeMap(final Continuation<? super Map<String, String>> $completion) {
    // Runs the interface's default implementation inside one transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> EmoticonDao.DefaultImpls.getEmoticonTabBadgeMap(EmoticonDaoImpl.this, __cont), $completion);
  }
}
