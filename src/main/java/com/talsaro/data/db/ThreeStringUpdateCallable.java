/*
 * Runs one write through the DAO's shared nicknameUpdateStatement with three captured strings,
 * returning Unit as the Callable result. Each call acquires the statement, binds the values,
 * executes it inside a transaction, and then releases the statement.
 */
package com.talsaro.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ThreeStringUpdateCallable implements Callable {
    public final LoginDataDao_Impl dao;
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;

    public ThreeStringUpdateCallable(LoginDataDao_Impl dao, String firstValue, String secondValue, String thirdValue) {
        this.dao = dao;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        LoginDataDao_Impl dao = this.dao;
        SharedSQLiteStatement statement = dao.nicknameUpdateStatement;
        SharedSQLiteStatement statementToRelease = dao.nicknameUpdateStatement;
        RoomDatabase roomDatabase = dao.__db;
        SupportSQLiteStatement acquired = statement.acquire();
        String first = this.firstValue;
        // A null argument is bound as SQL NULL rather than passed to bindString. The three values
        // fill placeholders 1, 2 and 3 in field order.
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
        String third = this.thirdValue;
        if (third == null) {
            acquired.bindNull(3);
        } else {
            acquired.bindString(3, third);
        }
        // endTransaction commits only after setTransactionSuccessful has run, and otherwise rolls
        // back. The outer finally returns the statement even if beginTransaction or the update
        // throws. The affected-row count is discarded.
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
