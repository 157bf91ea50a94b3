/*
 * Runs a prepared Room query against the database held by an AlarmDaoImpl and turns the first
 * result row into a BenefitAlarm. It returns null when the query yields no rows. The statement is
 * released in a finally block at the end of call, so each instance serves a single call.
 */
package com.talsaro.data.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model.BenefitAlarm;

import java.util.concurrent.Callable;

public final class AlarmCallable implements Callable<BenefitAlarm> {
    public final AlarmDaoImpl database;
    public final RoomSQLiteQuery statement;

    public AlarmCallable(AlarmDaoImpl alarmDaoImpl, RoomSQLiteQuery statement) {
        this.database = alarmDaoImpl;
        this.statement = statement;
    }

    @Override
    public BenefitAlarm call() throws Exception {
        BenefitAlarm benefitAlarm;
        // Passing false and null means the cursor is used as returned, without being copied into
        // memory, and with no cancellation signal.
        Cursor query = DBUtil.query(this.database.__db, this.statement, false, null);
        try {
            // Columns are found by name, so the SELECT may list them in any order, but a missing
            // column makes the lookup throw before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "user_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "alarm_key");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "frequency");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "alarm_time");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "body");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "link");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "cycle");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "register_date");
            if (query.moveToFirst()) {
                // Only the first row is mapped and further rows are ignored; user_id and alarm_key
                // are read without a null check, and the first and last constructor arguments are
                // always null.
                benefitAlarm = new BenefitAlarm(null, query.getString(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), null);
            } else {
                benefitAlarm = null;
            }
        } finally {
            query.close();
            this.statement.release();
        }
        return benefitAlarm;
    }
}
