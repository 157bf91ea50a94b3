/*
 * Callable that inserts the held list through the DAO's EmoticonDetailImageEntity insertion
 * adapter in one transaction and returns the row IDs as a list.
 */
package com.talsaro.data.db;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertEmoticonEntityListCallable implements Callable<List<Long>> {
    public final List $entity;
    public final EmoticonDaoImpl dao;

    public InsertEmoticonEntityListCallable(EmoticonDaoImpl dao, List $entity) {
        this.dao = dao;
        this.$entity = $entity;
    }

    @Override // java.util.concurrent.Callable
    public List<Long> call() throws Exception {
        EmoticonDaoImpl dao = this.dao;
        RoomDatabase roomDatabase = dao.__db;
        RoomDatabase transactionDatabase = dao.__db;
        roomDatabase.beginTransaction();
        List<Long> list;
        try {
            // All rows share one transaction, so a failure on any element rolls back the whole
            // list.
            list = dao.__insertionAdapterOfEmoticonDetailImageEntity.insertAndReturnIdsList(this.$entity);
            transactionDatabase.setTransactionSuccessful();
        } finally {
            transactionDatabase.endTransaction();
        }
        return list;
    }
}
