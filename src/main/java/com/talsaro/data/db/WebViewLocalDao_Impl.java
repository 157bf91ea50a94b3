/*
 * Implements the local variable DAO over Room, running each suspend method as a Callable through
 * CoroutinesRoom.execute. Writes run in a transaction, and the insert adapter and clear statement
 * are created once in the constructor against the shared database. The key lookup builds a fresh
 * query per call, binds the key name and hands the query, with a cancellation signal, to a
 * callable that owns it.
 */
package com.talsaro.data.db;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.database.entity.WebViewLocalEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class WebViewLocalDao_Impl implements LocalVariableDao {
  public final RoomDatabase __db;

  public final MultiEntityInsertAdapter __insertAdapterOfWebViewLocalEntity;

  public final DeleteWebviewLocalStatement __preparedStmtOfClear;

  public WebViewLocalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfWebViewLocalEntity = new MultiEntityInsertAdapter(__db, 13);
    this.__preparedStmtOfClear = new DeleteWebviewLocalStatement(__db);
  }

  @Override
  public Object deleteLocalVariable(final String keyName, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new UpdateStringCallable(this, keyName), $completion);
  }

  @Override
  public Object getLocalVariable(final String keyName, Continuation<? super String> $completion) {
    // Only key_value is selected, and the key name is bound as the sole argument at index 1.
    final String _sql = "SELECT key_value FROM webview_local WHERE key_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, keyName);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The read runs outside a transaction, and the cancellation signal lets coroutine cancellation
    // abort the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new QueryStringCallable(this, _statement), $completion);
  }

  @Override
  public Object insertLocalVariable(final WebViewLocalEntity entity,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new InsertLocalVariableCallable(this, entity), $completion);
  }

  /**
   * These queries need no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
