/*
 * Executes a prepared query on the dao's database and turns every returned row into a
 * BenefitAlarm, keeping cursor order. It resolves nine column indices by name, walks the cursor
 * once, and copies each column into the model's constructor. Cleanup sits in a finally block,
 * closing the cursor and then releasing the query, so one instance supports a single call and
 * cleans up whether mapping succeeds or throws.
 */
package com.talsaro.data.db;

public final class AlarmListQuery implements java.util.concurrent.Callable<java.util.List<app.model.BenefitAlarm>> {
    /**
     * Released at the end of call(); after that it belongs to Room's pool and must not be reused
     * through this field.
     */
    public final androidx.room.RoomSQLiteQuery query;

    /**
     * Supplies the database through __db; nothing else on the dao is touched.
     */
    public final AlarmDaoImpl dao;

    public AlarmListQuery(AlarmDaoImpl dao_, androidx.room.RoomSQLiteQuery query_) {
        this.dao = dao_;
        this.query = query_;
    }

    @Override
    public java.util.List<app.model.BenefitAlarm> call() throws java.lang.Exception {
        // The cursor is opened without copying and without a cancellation signal, so rows are read
        // straight from the query until the loop ends.
        final android.database.Cursor _cursor = androidx.room.util.DBUtil.query(dao.__db, query, false, null);
        try {
            // Each lookup throws if the column is absent, so the result either carries all nine
            // columns or no list is returned at all.
            final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfAlarmKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "alarm_key");
            final int _cursorIndexOfFrequency = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
            final int _cursorIndexOfAlarmTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "alarm_time");
            final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfBody = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            final int _cursorIndexOfLink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "link");
            final int _cursorIndexOfCycle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cycle");
            final int _cursorIndexOfRegisterDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "register_date");
            // Sized from getCount: a 10-row result pre-sizes for 10, and an empty result returns
            // an empty list rather than null.
            final java.util.List<app.model.BenefitAlarm> _result = new java.util.ArrayList<app.model.BenefitAlarm>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final app.model.BenefitAlarm _item;
                final java.lang.String _tmpUserId;
                // The two key columns are read without a NULL check; every later column goes
                // through isNull first.
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                final java.lang.String _tmpAlarmKey;
                _tmpAlarmKey = _cursor.getString(_cursorIndexOfAlarmKey);
                final java.lang.String _tmpFrequency;
                // A NULL cell yields null, so callers can tell a missing value apart from an empty
                // string.
                if (_cursor.isNull(_cursorIndexOfFrequency)) {
                    _tmpFrequency = null;
                } else {
                    _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
                }
                final java.lang.String _tmpAlarmTime;
                if (_cursor.isNull(_cursorIndexOfAlarmTime)) {
                    _tmpAlarmTime = null;
                } else {
                    _tmpAlarmTime = _cursor.getString(_cursorIndexOfAlarmTime);
                }
                final java.lang.String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final java.lang.String _tmpBody;
                if (_cursor.isNull(_cursorIndexOfBody)) {
                    _tmpBody = null;
                } else {
                    _tmpBody = _cursor.getString(_cursorIndexOfBody);
                }
                final java.lang.String _tmpLink;
                if (_cursor.isNull(_cursorIndexOfLink)) {
                    _tmpLink = null;
                } else {
                    _tmpLink = _cursor.getString(_cursorIndexOfLink);
                }
                final java.lang.String _tmpCycle;
                if (_cursor.isNull(_cursorIndexOfCycle)) {
                    _tmpCycle = null;
                } else {
                    _tmpCycle = _cursor.getString(_cursorIndexOfCycle);
                }
                final java.lang.String _tmpRegisterDate;
                if (_cursor.isNull(_cursorIndexOfRegisterDate)) {
                    _tmpRegisterDate = null;
                } else {
                    _tmpRegisterDate = _cursor.getString(_cursorIndexOfRegisterDate);
                }
                // Positional arguments must match the constructor's order; the outer two are null
                // because this query has no columns for them.
                _item = new app.model.BenefitAlarm(null, _tmpUserId, _tmpAlarmKey, _tmpFrequency, _tmpAlarmTime, _tmpTitle, _tmpBody, _tmpLink, _tmpCycle, _tmpRegisterDate, null);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing first and releasing second both happen on every exit path, including a
            // thrown column lookup.
            _cursor.close();
            query.release();
        }
    }
}
