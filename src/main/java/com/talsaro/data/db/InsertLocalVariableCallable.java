/*
 * Inserts one WebView local entity through the DAO's insert adapter inside a transaction and
 * returns Unit, because this insert yields no id.
 */
package com.talsaro.data.db;

import androidx.room.RoomDatabase;

import app.database.entity.WebViewLocalEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertLocalVariableCallable implements Callable<Unit> {
  public final WebViewLocalDao_Impl dao;

  public final WebViewLocalEntity variable;

  public InsertLocalVariableCallable(WebViewLocalDao_Impl dao, WebViewLocalEntity variable) {
    this.dao = dao;
    this.variable = variable;
  }

  @Override
  public Unit call() throws Exception {
    final WebViewLocalDao_Impl dao = this.dao;
    final RoomDatabase _db = dao.__db;
    final RoomDatabase _db_field = dao.__db;
    _db.beginTransaction();
    try {
      // Unlike the id-returning inserts, insert gives no result; endTransaction in finally rolls
      // the insert back if it throws before the commit flag is set.
      dao.__insertAdapterOfWebViewLocalEntity.insert(this.variable);
      _db_field.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      _db_field.endTransaction();
    }
  }
}
