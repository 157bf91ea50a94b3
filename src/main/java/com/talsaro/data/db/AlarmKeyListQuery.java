/*
 * Reads every row of a prepared query into a list of RegisteredAlarmKeysEntity, one item per row,
 * using only the alarm_key column. call() opens a cursor on the database held by the dao and maps
 * each row in cursor order. It then closes the cursor and releases the query in a finally block,
 * so each instance serves a single call.
 */
package com.talsaro.data.db;

public final class AlarmKeyListQuery implements java.util.concurrent.Callable<java.util.List<app.database.entity.RegisteredAlarmKeysEntity>> {
    public final androidx.room.RoomSQLiteQuery query;

    public final AlarmDaoImpl dao;

    public AlarmKeyListQuery(AlarmDaoImpl dao_, androidx.room.RoomSQLiteQuery query_) {
        this.dao = dao_;
        this.query = query_;
    }

    @Override
    public java.util.List<app.database.entity.RegisteredAlarmKeysEntity> call() throws
            java.lang.Exception {
        final android.database.Cursor _cursor = androidx.room.util.DBUtil.query(dao.__db, query, false, null);
        try {
            final int _cursorIndexOfAlarmKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "alarm_key");
            final java.util.List<app.database.entity.RegisteredAlarmKeysEntity> _result = new java.util.ArrayList<app.database.entity.RegisteredAlarmKeysEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final app.database.entity.RegisteredAlarmKeysEntity _item;
                final java.lang.String _tmpAlarmKey;
                // alarm_key is read with getString and no isNull check, unlike the nullable
                // columns handled in the other readers here.
                _tmpAlarmKey = _cursor.getString(_cursorIndexOfAlarmKey);
                _item = new app.database.entity.RegisteredAlarmKeysEntity(_tmpAlarmKey);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Release comes last and runs even when mapping throws; once released, the query is
            // back in Room's pool and must not be run again by this instance.
            query.release();
        }
    }
}
