/*
 * Runs the DAO's shared tokenUpdateStatement with two captured strings and returns Unit as the
 * Callable result. Each call acquires the statement, binds both values, runs executeUpdateDelete
 * inside a transaction, and then releases it.
 */
package com.talsaro.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class TwoStringDeleteCallable implements Callable {
    public final LoginDataDao_Impl dao;
    public final String firstValue;
    public final String secondValue;

    public TwoStringDeleteCallable(LoginDataDao_Impl dao, String firstValue, String secondValue) {
        this.dao = dao;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        LoginDataDao_Impl dao = this.dao;
        SharedSQLiteStatement statement = dao.tokenUpdateStatement;
        SharedSQLiteStatement statementToRelease = dao.tokenUpdateStatement;
        RoomDatabase roomDatabase = dao.__db;
        SupportSQLiteStatement acquired = statement.acquire();
        String first = this.firstValue;
        // A null value is bound as SQL NULL. The first string fills placeholder 1 and the second
        // fills placeholder 2.
        if (first == null) {
            acquired.bindNull(1);
        } else {
            acquired.bindString(1, first);
        }
        String second = this.secondValue;
        if (second == null) {
            acquired.bindNull(2);
        } else {
            acquired.bindString(2, second);
        }
        // The transaction commits only if setTransactionSuccessful runs, so a throwing update
        // rolls back. The outer finally still returns the statement to the DAO.
        try {
            roomDatabase.beginTransaction();
            try {
                acquired.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            statementToRelease.release(acquired);
        }
    }
}
