/*
 * Runs the DAO's shared delete statement inside one Room transaction, removing every event created
 * before a cutoff time.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteUntilCallable implements Callable<Void> {

    public final EventDao_BIEventDatabase_Impl dao;

    public final long untilTime;

    public DeleteUntilCallable(EventDao_BIEventDatabase_Impl dao, long untilTime) {
        this.dao = dao;
        this.untilTime = untilTime;
    }

    @Override
    public Void call() throws Exception {
        EventDao_BIEventDatabase_Impl eventDao = this.dao;
        SharedSQLiteStatement sharedSQLiteStatement = eventDao.__deleteUntilStatement;
        SharedSQLiteStatement sharedSQLiteStatement2 = eventDao.__deleteUntilStatement;
        SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
        // The cutoff fills the only placeholder in created_at < ?, so the bound is exclusive: with
        // 1000, a row at 999 is deleted and a row at 1000 stays.
        acquire.bindLong(1, this.untilTime);
        RoomDatabase roomDatabase = eventDao.__db;
        roomDatabase.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return null;
        } finally {
            roomDatabase.endTransaction();
            sharedSQLiteStatement2.release(acquire);
        }
    }
}
