/*
 * Callable that inserts one EmoticonDetailEntity through the DAO's insertion adapter inside a Room
 * transaction and returns the new row ID. If the insert throws, setTransactionSuccessful is
 * skipped, endTransaction rolls back, and the exception reaches the caller.
 */
package com.talsaro.data.db;

import androidx.room.RoomDatabase;

import app.database.entity.EmoticonDetailEntity;

import java.util.concurrent.Callable;

public final class InsertEmoticonDetailCallable implements Callable<Long> {
    public final EmoticonDetailEntity $entity;
    public final EmoticonDaoImpl dao;

    public InsertEmoticonDetailCallable(EmoticonDaoImpl dao, EmoticonDetailEntity $entity) {
        this.dao = dao;
        this.$entity = $entity;
    }

    @Override // java.util.concurrent.Callable
    public Long call() throws Exception {
        EmoticonDaoImpl dao = this.dao;
        RoomDatabase roomDatabase = dao.__db;
        RoomDatabase transactionDatabase = dao.__db;
        roomDatabase.beginTransaction();
        Long rowId;
        try {
            rowId = dao.__insertionAdapterOfEmoticonDetailEntity.insertAndReturnId(this.$entity);
            transactionDatabase.setTransactionSuccessful();
        } finally {
            transactionDatabase.endTransaction();
        }
        return rowId;
    }
}
