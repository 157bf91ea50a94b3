/*
 * Implements the material search history DAO on Room. Writes are wrapped in callables that receive
 * this DAO, use its public database, adapter and shared statement fields, and run through
 * CoroutinesRoom.execute with the transaction flag set. Reads bind a keyword into a pooled
 * RoomSQLiteQuery and run with a cancellation signal. Deletes come in three forms: by entity
 * through the deletion adapter, by keyword through a bound statement, and through shared
 * statements that take no arguments.
 */
package com.talsaro.data.db;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.database.entity.MaterialSearchHistoryEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class MaterialSearchHistoryDaoImpl implements MaterialSearchHistoryDao {
  public final RoomDatabase __db;

  public final MultiEntityInsertAdapter __insertionAdapterOfMaterialSearchHistoryEntity;

  public final MaterialSearchHistoryDeletionAdapter __deleteAdapterOfMaterialSearchHistoryEntity;

  /**
   * Each callable picks its statement by field name; the constructor shows which statement class
   * fills each field.
   */
  public final DeleteMaterialSearchHistoryByKeywordStatement __preparedStmtOfDeleteMaterialSearchHistoryByKeyword;

  public final DeleteOldMaterialSearchHistoryStatement __preparedStmtOfDeleteAllMaterialSearchHistory;

  public final DeleteAllMaterialSearchHistoryStatement __preparedStmtOfDeleteAllExceptRecentTen;

  public MaterialSearchHistoryDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMaterialSearchHistoryEntity = new MultiEntityInsertAdapter(__db, 8);
    this.__deleteAdapterOfMaterialSearchHistoryEntity = new MaterialSearchHistoryDeletionAdapter(__db);
    this.__preparedStmtOfDeleteMaterialSearchHistoryByKeyword = new DeleteMaterialSearchHistoryByKeywordStatement(__db);
    this.__preparedStmtOfDeleteAllMaterialSearchHistory = new DeleteOldMaterialSearchHistoryStatement(__db);
    this.__preparedStmtOfDeleteAllExceptRecentTen = new DeleteAllMaterialSearchHistoryStatement(__db);
  }

  /**
   * No type converters are needed; TalsaroDataBase_Impl registers this list under
   * MaterialSearchHistoryDao.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertMaterialSearchHistory(final MaterialSearchHistoryEntity history,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new InsertMaterialSearchHistoryCallable2(this, history), $completion);
  }

  @Override
  public Object getMaterialSearchHistoryByKeyword(final String keyword,
      final Continuation<? super MaterialSearchHistoryEntity> $completion) {
    // Exact equality on keyword, unlike the LIKE match in getMaterialSearchHistoryList.
    final String _sql = "SELECT * FROM material_search_history WHERE keyword = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, keyword);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new MaterialSearchHistoryFirstCallable(this, _statement), $completion);
  }

  @Override
  public Object deleteMaterialSearchHistory(final MaterialSearchHistoryEntity history,
      final Continuation<? super Unit> $completion) {
    // The entity goes whole to the deletion adapter inside the callable.
    return CoroutinesRoom.execute(__db, true, new DeleteMaterialSearchHistoryCallable(this, history), $completion);
  }

  @Override
  public Object getMaterialSearchHistoryList(final String keyword,
      final Continuation<? super List<MaterialSearchHistoryEntity>> $completion) {
    // The keyword is bound as given, so any % or _ wildcards must already be in it; binding 'ab%'
    // matches both 'ab' and 'abc'. Higher ids come first.
    final String _sql = "SELECT * FROM material_search_history WHERE keyword LIKE ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, keyword);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new MaterialSearchHistoryListCallable(this, _statement), $completion);
  }

  @Override
  public Object deleteMaterialSearchHistoryByKeyword(final String keyword,
      final Continuation<? super Unit> $completion) {
    // The callable binds the keyword into the shared statement before running it.
    return CoroutinesRoom.execute(__db, true, new DeleteMaterialSearchHistoryByKeywordCallable(this, keyword), $completion);
  }

  @Override
  public Object deleteAllMaterialSearchHistory(final Continuation<? super Unit> $completion) {
    // DeleteSharedStatementCallable gets only this DAO; there is no argument to bind.
    return CoroutinesRoom.execute(__db, true, new DeleteSharedStatementCallable(this), $completion);
  }

  @Override
  public Object deleteAllExceptRecentTen(final Continuation<? super Unit> $completion) {
    // Hands the DAO to DeleteAllExceptRecentTenCallable, which runs the statement stored in
    // __preparedStmtOfDeleteAllMaterialSearchHistory.
    return CoroutinesRoom.execute(__db, true, new DeleteAllExceptRecentTenCallable(this), $completion);
  }
}
