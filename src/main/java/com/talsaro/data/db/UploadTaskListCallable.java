/*
 * Runs a held Room query against the database of an UploadTaskDaoImpl and maps every result row
 * into an UploadTaskEntity, returning them in cursor order. Each call opens and closes its own
 * cursor but leaves the statement untouched, so the same instance can be called many times. The
 * statement is released only from finalize, once the callable is no longer reachable.
 */
package com.talsaro.data.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.database.entity.UploadTaskEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class UploadTaskListCallable implements Callable<List<UploadTaskEntity>> {
    public final UploadTaskDaoImpl database;
    public final RoomSQLiteQuery statement;

    public UploadTaskListCallable(UploadTaskDaoImpl uploadTaskDaoImpl, RoomSQLiteQuery statement) {
        this.database = uploadTaskDaoImpl;
        this.statement = statement;
    }

    // The query is kept for repeated calls and only released once this callable is collected.
    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public List<UploadTaskEntity> call() throws Exception {
        // The false and null arguments mean the cursor is not copied and no cancellation signal is
        // attached.
        Cursor query = DBUtil.query(this.database.__db, this.statement, false, null);
        try {
            // Column positions are resolved by name once per call, before the row loop, so the
            // loop itself does no name lookups.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "task_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "uuid");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "uploadFile");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "files");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "params");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "notificationId");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "starttime");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "lastprogresstime");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "uploadInfo");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "isFail");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "post_id");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "center_id");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "class_id");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "user_id");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "role_id");
            // i is a copy of the notificationId index and is used in its place in the row mapping
            // below.
            int i = columnIndexOrThrow7;
            // Sizing the list from getCount avoids regrowth while rows are added; with no matching
            // rows the result is an empty list, never null.
            ArrayList<UploadTaskEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // Each column is checked for SQL NULL, which becomes a Java null. id, task_id,
                // notificationId and isFail are read as Integer; starttime, lastprogresstime and
                // the five id columns from post_id to role_id are read as Long; the rest are read
                // as String. The values are passed in the same order as the lookups above.
                arrayList.add(new UploadTaskEntity(query.isNull(columnIndexOrThrow) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow)), query.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow2)), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(i) ? null : Integer.valueOf(query.getInt(i)), query.isNull(columnIndexOrThrow8) ? null : Long.valueOf(query.getLong(columnIndexOrThrow8)), query.isNull(columnIndexOrThrow9) ? null : Long.valueOf(query.getLong(columnIndexOrThrow9)), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow11)), query.isNull(columnIndexOrThrow12) ? null : Long.valueOf(query.getLong(columnIndexOrThrow12)), query.isNull(columnIndexOrThrow13) ? null : Long.valueOf(query.getLong(columnIndexOrThrow13)), query.isNull(columnIndexOrThrow14) ? null : Long.valueOf(query.getLong(columnIndexOrThrow14)), query.isNull(columnIndexOrThrow15) ? null : Long.valueOf(query.getLong(columnIndexOrThrow15)), query.isNull(columnIndexOrThrow16) ? null : Long.valueOf(query.getLong(columnIndexOrThrow16))));
            }
            return arrayList;
        } finally {
            // Only the cursor is closed here; releasing the statement as well would leave later
            // calls without a query to run.
            query.close();
        }
    }
}
