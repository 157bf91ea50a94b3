/*
 * Deletes every `events` row whose id is in the given list. It builds one DELETE with a
 * placeholder per id, binds the ids in list order, and runs the statement inside a transaction on
 * the DAO's `database`. Nothing touches the database until `call()` runs.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class DeleteEventsByIdsCallable implements Callable<Void> {
    public final List ids;
    public final EventDao_EventDatabaseImpl_Impl dao;

    public DeleteEventsByIdsCallable(EventDao_EventDatabaseImpl_Impl dao, List ids) {
        this.dao = dao;
        this.ids = ids;
    }

    @Override // java.util.concurrent.Callable
    public Void call() throws Exception {
        StringBuilder stringBuilder = StringUtil.newStringBuilder();
        stringBuilder.append("DELETE FROM events WHERE id IN (");
        // The number of placeholders comes from the list size, so three ids give `IN (?,?,?)`. The
        // list must keep the same size until the binding loop below finishes, or bind indexes and
        // placeholders stop lining up.
        StringUtil.appendPlaceholders(stringBuilder, this.ids.size());
        stringBuilder.append(")");
        SupportSQLiteStatement stmt = this.dao.database.compileStatement(stringBuilder.toString());
        // SQLite bind indexes start at 1, so the first id goes to the first `?`.
        int loc = 1;
        Iterator it = this.ids.iterator();
        while (it.hasNext()) {
            String v = (String) it.next();
            // A null id is bound as SQL NULL, and NULL never matches inside `IN`, so it deletes
            // nothing.
            if (v == null) {
                stmt.bindNull(loc);
            } else {
                stmt.bindString(loc, v);
            }
            loc++;
        }
        // If `executeUpdateDelete` throws, `setTransactionSuccessful` is skipped, and
        // `endTransaction` in the finally block rolls the delete back.
        this.dao.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return null;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
