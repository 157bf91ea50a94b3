/*
 * Inserts a collection of events through the DAO's `insertAdapter` inside one transaction. Either
 * every row is committed, or an exception from any insert leaves the transaction unmarked and
 * `endTransaction` rolls them all back.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class InsertEventsTransaction implements Callable<Void> {
    public final Collection events;
    public final EventDao_EventDatabaseImpl_Impl dao;

    public InsertEventsTransaction(EventDao_EventDatabaseImpl_Impl dao, Collection events) {
        this.dao = dao;
        this.events = events;
    }

    @Override // java.util.concurrent.Callable
    public Void call() throws Exception {
        this.dao.database.beginTransaction();
        try {
            EventDao_EventDatabaseImpl_Impl eventDao = this.dao;
            // The whole collection is passed in one call. An empty collection inserts nothing and
            // still commits an empty transaction.
            eventDao.insertAdapter.insert(this.events);
            this.dao.database.setTransactionSuccessful();
            return null;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
