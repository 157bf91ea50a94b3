/*
 * Deletes rows through the DAO's shared `deleteUntilStatement`, binding `createdBefore` as its
 * only parameter. The delete runs inside a transaction, and the statement is handed back to the
 * DAO afterwards so later calls can reuse it.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteExpiredEventsTransaction implements Callable<Void> {
    public final long createdBefore;
    public final EventDao_EventDatabaseImpl_Impl dao;

    public DeleteExpiredEventsTransaction(EventDao_EventDatabaseImpl_Impl dao, long createdBefore) {
        this.dao = dao;
        this.createdBefore = createdBefore;
    }

    @Override // java.util.concurrent.Callable
    public Void call() throws Exception {
        SharedSQLiteStatement sharedSQLiteStatement = this.dao.deleteUntilStatement;
        SharedSQLiteStatement statement = this.dao.deleteUntilStatement;
        // `acquire` hands out the shared compiled statement. Every acquire must be matched by the
        // `release` in the finally block, which runs on success and on failure alike.
        SupportSQLiteStatement stmt = sharedSQLiteStatement.acquire();
        // The cutoff fills parameter 1, the only placeholder this callable binds.
        stmt.bindLong(1, this.createdBefore);
        this.dao.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return null;
        } finally {
            // The transaction is ended before the statement is released. A failed delete is rolled
            // back because `setTransactionSuccessful` was never reached.
            this.dao.database.endTransaction();
            statement.release(stmt);
        }
    }
}
