/*
 * Turns every row of a prepared query into an UploadTaskEntity and returns the list in the order
 * the cursor yields rows. The database comes from the dao's __db field; sixteen column indices are
 * found by name before iterating, and each row's values are read with NULL checks into boxed types
 * and handed to the entity constructor. A finally block closes the cursor and releases the query
 * whatever the outcome, so one instance handles one call.
 */
package com.talsaro.data.db;

public final class UploadTaskListQuery implements java.util.concurrent.Callable<java.util.List<app.database.entity.UploadTaskEntity>> {
    /**
     * The query run by call(); it goes back to Room's pool when call() finishes and is not
     * reusable afterwards.
     */
    public final androidx.room.RoomSQLiteQuery query;

    /**
     * Only __db is read from it, to choose the database for the query.
     */
    public final UploadTaskDaoImpl dao;

    public UploadTaskListQuery(UploadTaskDaoImpl dao_, androidx.room.RoomSQLiteQuery query_) {
        this.dao = dao_;
        this.query = query_;
    }

    @Override
    public java.util.List<app.database.entity.UploadTaskEntity> call() throws java.lang.Exception {
        // Opened without a result copy and without a cancellation signal, so the whole result is
        // walked once the call starts.
        final android.database.Cursor _cursor = androidx.room.util.DBUtil.query(dao.__db, query, false, null);
        try {
            // Lookups are done once up front; a missing column throws before any entity exists,
            // and cleanup still runs.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTaskId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
            final int _cursorIndexOfUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfUploadFile = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFile");
            final int _cursorIndexOfFiles = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "files");
            final int _cursorIndexOfParams = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "params");
            final int _cursorIndexOfNotificationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
            final int _cursorIndexOfStarttime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "starttime");
            final int _cursorIndexOfLastprogresstime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastprogresstime");
            final int _cursorIndexOfUploadInfo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uploadInfo");
            final int _cursorIndexOfIsFail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFail");
            final int _cursorIndexOfPostId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
            final int _cursorIndexOfCenterId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "center_id");
            final int _cursorIndexOfClassId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "class_id");
            final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfRoleId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
            // Pre-sized to the row count, so 5 rows allocate room for 5; no rows give an empty
            // list, never null.
            final java.util.List<app.database.entity.UploadTaskEntity> _result = new java.util.ArrayList<app.database.entity.UploadTaskEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final app.database.entity.UploadTaskEntity _item;
                final java.lang.Integer _tmpId;
                // Each column is NULL-checked before its typed read, so a NULL stays null in the
                // entity rather than turning into 0 or an empty value.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    // The int-typed columns are id, task_id, notificationId and isFail; they are
                    // boxed into Integer.
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final java.lang.Integer _tmpTaskId;
                if (_cursor.isNull(_cursorIndexOfTaskId)) {
                    _tmpTaskId = null;
                } else {
                    _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
                }
                final java.lang.String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final java.lang.String _tmpUploadFile;
                if (_cursor.isNull(_cursorIndexOfUploadFile)) {
                    _tmpUploadFile = null;
                } else {
                    _tmpUploadFile = _cursor.getString(_cursorIndexOfUploadFile);
                }
                final java.lang.String _tmpFiles;
                if (_cursor.isNull(_cursorIndexOfFiles)) {
                    _tmpFiles = null;
                } else {
                    _tmpFiles = _cursor.getString(_cursorIndexOfFiles);
                }
                final java.lang.String _tmpParams;
                if (_cursor.isNull(_cursorIndexOfParams)) {
                    _tmpParams = null;
                } else {
                    _tmpParams = _cursor.getString(_cursorIndexOfParams);
                }
                final java.lang.Integer _tmpNotificationId;
                if (_cursor.isNull(_cursorIndexOfNotificationId)) {
                    _tmpNotificationId = null;
                } else {
                    _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
                }
                // starttime and lastprogresstime use getLong into Long so their 64-bit values are
                // kept whole.
                final java.lang.Long _tmpStarttime;
                if (_cursor.isNull(_cursorIndexOfStarttime)) {
                    _tmpStarttime = null;
                } else {
                    _tmpStarttime = _cursor.getLong(_cursorIndexOfStarttime);
                }
                final java.lang.Long _tmpLastprogresstime;
                if (_cursor.isNull(_cursorIndexOfLastprogresstime)) {
                    _tmpLastprogresstime = null;
                } else {
                    _tmpLastprogresstime = _cursor.getLong(_cursorIndexOfLastprogresstime);
                }
                final java.lang.String _tmpUploadInfo;
                if (_cursor.isNull(_cursorIndexOfUploadInfo)) {
                    _tmpUploadInfo = null;
                } else {
                    _tmpUploadInfo = _cursor.getString(_cursorIndexOfUploadInfo);
                }
                // isFail stays a nullable Integer, so null, 0 and other numbers are all possible
                // values for callers to handle.
                final java.lang.Integer _tmpIsFail;
                if (_cursor.isNull(_cursorIndexOfIsFail)) {
                    _tmpIsFail = null;
                } else {
                    _tmpIsFail = _cursor.getInt(_cursorIndexOfIsFail);
                }
                // The five id columns from post_id to role_id are read as Long.
                final java.lang.Long _tmpPostId;
                if (_cursor.isNull(_cursorIndexOfPostId)) {
                    _tmpPostId = null;
                } else {
                    _tmpPostId = _cursor.getLong(_cursorIndexOfPostId);
                }
                final java.lang.Long _tmpCenterId;
                if (_cursor.isNull(_cursorIndexOfCenterId)) {
                    _tmpCenterId = null;
                } else {
                    _tmpCenterId = _cursor.getLong(_cursorIndexOfCenterId);
                }
                final java.lang.Long _tmpClassId;
                if (_cursor.isNull(_cursorIndexOfClassId)) {
                    _tmpClassId = null;
                } else {
                    _tmpClassId = _cursor.getLong(_cursorIndexOfClassId);
                }
                final java.lang.Long _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                }
                final java.lang.Long _tmpRoleId;
                if (_cursor.isNull(_cursorIndexOfRoleId)) {
                    _tmpRoleId = null;
                } else {
                    _tmpRoleId = _cursor.getLong(_cursorIndexOfRoleId);
                }
                // Sixteen positional arguments, in the same order as the lookups; columns of equal
                // type could be swapped without a compile error, so the order must be kept in step
                // with the constructor.
                _item = new app.database.entity.UploadTaskEntity(_tmpId, _tmpTaskId, _tmpUuid, _tmpUploadFile, _tmpFiles, _tmpParams, _tmpNotificationId, _tmpStarttime, _tmpLastprogresstime, _tmpUploadInfo, _tmpIsFail, _tmpPostId, _tmpCenterId, _tmpClassId, _tmpUserId, _tmpRoleId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing happens on every exit path, including exceptions thrown while mapping a row.
            _cursor.close();
            // Release follows the close; the query must not be run again through this instance
            // once it has been returned to the pool.
            query.release();
        }
    }
}
