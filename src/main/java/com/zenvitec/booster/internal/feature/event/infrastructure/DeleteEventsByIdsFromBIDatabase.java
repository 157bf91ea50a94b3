/*
 * Removes the `events` rows whose ids appear in a list, working against the DAO's `__db`. It
 * builds a DELETE with one `?` per list element, binds each id at its position, and executes once
 * inside a transaction.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class DeleteEventsByIdsFromBIDatabase implements Callable<Void> {
    public final List ids;
    public final EventDao_BIEventDatabase_Impl dao;

    public DeleteEventsByIdsFromBIDatabase(EventDao_BIEventDatabase_Impl dao, List ids) {
        this.dao = dao;
        this.ids = ids;
    }

    @Override // java.util.concurrent.Callable
    public Void call() throws Exception {
        StringBuilder stringBuilder = StringUtil.newStringBuilder();
        stringBuilder.append("DELETE FROM events WHERE id IN (");
        // The placeholder count is fixed from `ids.size()` here. For example, two ids produce `IN
        // (?,?)`, and the loop below must bind exactly that many values.
        StringUtil.appendPlaceholders(stringBuilder, this.ids.size());
        stringBuilder.append(")");
        SupportSQLiteStatement stmt = this.dao.__db.compileStatement(stringBuilder.toString());
        int loc = 1;
        Iterator it = this.ids.iterator();
        while (it.hasNext()) {
            String v = (String) it.next();
            // Null elements are bound as NULL, which `IN` never matches, so such entries remove no
            // rows.
            if (v == null) {
                stmt.bindNull(loc);
            } else {
                stmt.bindString(loc, v);
            }
            loc++;
        }
        // The transaction is committed only when the delete returns normally. An exception leaves
        // it unmarked, so `endTransaction` discards the change.
        this.dao.__db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.dao.__db.setTransactionSuccessful();
            return null;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
