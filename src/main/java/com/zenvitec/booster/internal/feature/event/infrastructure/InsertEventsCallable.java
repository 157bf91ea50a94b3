/*
 * Inserts a batch of events through the DAO's insert adapter inside one Room transaction, so
 * either every row is written or, if any insert throws, endTransaction rolls the whole batch back.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import androidx.room.RoomDatabase;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class InsertEventsCallable implements Callable<Void> {

    public final EventDao_BIEventDatabase_Impl dao;

    public final Collection events;

    public InsertEventsCallable(EventDao_BIEventDatabase_Impl dao, Collection events) {
        this.dao = dao;
        this.events = events;
    }

    @Override
    public Void call() throws Exception {
        EventDao_BIEventDatabase_Impl eventDao = this.dao;
        RoomDatabase roomDatabase = eventDao.__db;
        RoomDatabase roomDatabase2 = eventDao.__db;
        roomDatabase.beginTransaction();
        try {
            // An empty collection commits an empty transaction.
            eventDao.__insertAdapterOfEventLocalDto.insert(this.events);
            roomDatabase2.setTransactionSuccessful();
            return null;
        } finally {
            roomDatabase2.endTransaction();
        }
    }
}
