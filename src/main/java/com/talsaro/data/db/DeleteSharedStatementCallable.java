/*
 * Callable that runs the DAO's __preparedStmtOfDeleteAllExceptRecentTen statement in a Room
 * transaction and returns Unit. It acquires the statement, begins the transaction, executes, marks
 * success, ends the transaction, and finally releases the statement even when execution throws.
 */
package com.talsaro.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteSharedStatementCallable implements Callable<Unit> {
    public final MaterialSearchHistoryDaoImpl dao;

    public DeleteSharedStatementCallable(MaterialSearchHistoryDaoImpl dao) {
        this.dao = dao;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        MaterialSearchHistoryDaoImpl dao = this.dao;
        SharedSQLiteStatement sharedSQLiteStatement2 = dao.__preparedStmtOfDeleteAllExceptRecentTen;
        SharedSQLiteStatement sharedSQLiteStatement = dao.__preparedStmtOfDeleteAllExceptRecentTen;
        RoomDatabase roomDatabase = dao.__db;
        // Acquired outside the transaction so the outer finally can release it whatever the
        // transaction does.
        SupportSQLiteStatement _stmt = sharedSQLiteStatement2.acquire();
        Unit unit;
        try {
            roomDatabase.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                // If executeUpdateDelete throws, this line is skipped and endTransaction rolls the
                // delete back, leaving the table unchanged.
                roomDatabase.setTransactionSuccessful();
                unit = Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            sharedSQLiteStatement.release(_stmt);
        }
        return unit;
    }
}
