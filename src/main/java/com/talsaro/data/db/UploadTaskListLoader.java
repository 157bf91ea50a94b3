/*
 * Maps each row returned by a prepared query into an UploadTaskEntity and returns them as a list
 * in cursor order. call() runs the query on the database held by the dao, looks up sixteen column
 * indices by name once, then copies every column of every row into the entity's constructor. Every
 * column is NULL-checked and stored as a boxed Integer, Long or String. The cursor is closed and
 * the query released in a finally block, so each instance is meant for one call.
 */
package com.talsaro.data.db;

public final class UploadTaskListLoader implements java.util.concurrent.Callable<java.util.List<app.database.entity.UploadTaskEntity>> {
    /**
     * The query executed by call(); releasing it at the end returns it to Room's pool, so a second
     * call on the same instance is not supported.
     */
    public final androidx.room.RoomSQLiteQuery query;

    /**
     * Used only for its __db field, the database the query is run against.
     */
    public final UploadTaskDaoImpl dao;

    public UploadTaskListLoader(UploadTaskDaoImpl dao_, androidx.room.RoomSQLiteQuery query_) {
        this.dao = dao_;
        this.query = query_;
    }

    @Override
    public java.util.List<app.database.entity.UploadTaskEntity> call() throws java.lang.Exception {
        // No in-memory copy of the result and no cancellation signal are requested, so the read
        // runs to completion once started.
        final android.database.Cursor _cursor = androidx.room.util.DBUtil.query(dao.__db, query, false, null);
        try {
            // All sixteen indices are resolved before the loop so name lookup happens once per
            // query, not once per row; an absent column throws here and the finally block still
            // closes and releases.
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
            // Capacity equals the row count, e.g. 3 rows pre-size for 3; with no rows the method
            // returns an empty list, not null.
            final java.util.List<app.database.entity.UploadTaskEntity> _result = new java.util.ArrayList<app.database.entity.UploadTaskEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final app.database.entity.UploadTaskEntity _item;
                final java.lang.Integer _tmpId;
                // Every column follows the same pattern: isNull first, and only then a typed read
                // boxed into the wrapper, because a primitive read cannot represent NULL and would
                // blur it with a stored 0.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    // id, task_id, notificationId and isFail are read as 32-bit ints.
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
                // The two time columns are read with getLong into Long, keeping 64-bit values at
                // full width.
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
                // isFail is kept as a nullable Integer, so a row has three possible states here:
                // null, 0 or another number.
                final java.lang.Integer _tmpIsFail;
                if (_cursor.isNull(_cursorIndexOfIsFail)) {
                    _tmpIsFail = null;
                } else {
                    _tmpIsFail = _cursor.getInt(_cursorIndexOfIsFail);
                }
                // post_id, center_id, class_id, user_id and role_id are all read as Long.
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
                // All sixteen values are passed positionally in the same order as the index
                // lookups above; swapping two columns of the same type would compile but store
                // values in the wrong fields.
                _item = new app.database.entity.UploadTaskEntity(_tmpId, _tmpTaskId, _tmpUuid, _tmpUploadFile, _tmpFiles, _tmpParams, _tmpNotificationId, _tmpStarttime, _tmpLastprogresstime, _tmpUploadInfo, _tmpIsFail, _tmpPostId, _tmpCenterId, _tmpClassId, _tmpUserId, _tmpRoleId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on success and on any exception, so the cursor is never left open.
            _cursor.close();
            // Released after closing the cursor; once released, the query must not be executed
            // again through this instance.
            query.release();
        }
    }
}
