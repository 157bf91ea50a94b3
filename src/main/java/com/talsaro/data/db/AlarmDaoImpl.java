/*
 * Implements the benefit-alarm DAO for Room. Single writes and deletes wrap their arguments,
 * together with this instance, in a Callable that CoroutinesRoom.execute runs inside a
 * transaction. Reads bind their parameters, if any, into a pooled RoomSQLiteQuery and run it
 * outside a transaction with a cancellation signal. The four compound operations run the
 * interface's default bodies inside RoomDatabaseKt.withTransaction. Every overriding method
 * follows the Kotlin suspend convention, returning either its value or a suspension marker and
 * completing the Continuation. Insert adapters and shared statements are built once in the
 * constructor and held in public fields.
 */
package com.talsaro.data.db;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.model.BenefitAlarm;
import app.database.entity.RegisteredAlarmKeysEntity;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AlarmDaoImpl implements BenefitAlarmDao {
    // The one database that every write callable, read query and shared statement built here is
    // tied to.
    public final RoomDatabase __db;

    public final MultiEntityInsertAdapter __insertAdapterOfBenefitAlarm;

    public final MultiEntityInsertAdapter __insertAdapterOfRegisteredAlarmKeysEntity;

    // A SharedSQLiteStatement keeps one compiled statement that is reused while no other caller
    // holds it; these are built once per DAO and are public so code holding this instance can
    // reach them.
    public final BenefitAlarmDeleteStatement deleteAllKeysStatement;

    public final DeleteBenefitAlarmStatement deleteBenefitAlarmStatement;

    public final DeleteRegisteredAlarmKeysStatement deleteAllBenefitAlarmsStatement;

    public final RegisteredAlarmKeyDeleteStatement deleteUserAlarmsStatement;

    public AlarmDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        // The second argument selects which entity this shared adapter class binds: 1 for benefit
        // alarms, 0 for registered alarm keys.
        this.__insertAdapterOfBenefitAlarm = new MultiEntityInsertAdapter(__db, 1);
        this.__insertAdapterOfRegisteredAlarmKeysEntity = new MultiEntityInsertAdapter(__db, 0);
        this.deleteAllKeysStatement = new BenefitAlarmDeleteStatement(__db);
        this.deleteBenefitAlarmStatement = new DeleteBenefitAlarmStatement(__db);
        this.deleteAllBenefitAlarmsStatement = new DeleteRegisteredAlarmKeysStatement(__db);
        this.deleteUserAlarmsStatement = new RegisteredAlarmKeyDeleteStatement(__db);
    }

    @Override
    public Object insertBenefitAlarm(final BenefitAlarm alarm,
            final Continuation<? super Long> $completion) {
        final InsertAlarmReturnIdCallable _callable = new InsertAlarmReturnIdCallable(this, alarm);
        // Passing true makes CoroutinesRoom run the callable inside a database transaction; the
        // Long the callable returns completes the continuation.
        return CoroutinesRoom.execute(__db, true, _callable, $completion);
    }

    @Override
    public Object insertRegisteredAlarmKey(final RegisteredAlarmKeysEntity key,
            final Continuation<? super Long> $completion) {
        final InsertEntityReturnIdCallable _callable = new InsertEntityReturnIdCallable(this, key);
        // Same write path as the single alarm insert, with the callable built around a
        // registered-key entity.
        return CoroutinesRoom.execute(__db, true, _callable, $completion);
    }

    @Override
    public Object insertUserAndBenefitAlarm(final BenefitAlarm alarm,
            final Continuation<? super Boolean> $completion) {
        // Runs the interface's default body inside one Room transaction, so whatever DAO calls
        // that body makes commit together or, if it throws, are rolled back together.
        return RoomDatabaseKt.withTransaction(__db, (__cont) -> BenefitAlarmDao.DefaultImpls.insertUserAndBenefitAlarm(AlarmDaoImpl.this, alarm, __cont), $completion);
    }

    @Override
    public Object insertRegisteredAlarmKeys(
            final List<RegisteredAlarmKeysEntity> registerAlarmKey,
            final Continuation<? super List<Long>> $completion) {
        final InsertAndReturnIdsCallable _callable = new InsertAndReturnIdsCallable(this, registerAlarmKey);
        // The whole list is handed to one callable run inside one transaction, whose List<Long>
        // result completes the continuation.
        return CoroutinesRoom.execute(__db, true, _callable, $completion);
    }

    @Override
    public Object insertActionListAlarms(final List<String> activeAlarms,
            final Continuation<? super Boolean> $completion) {
        // Same transactional wrapper as the combined insert above, applied to the default body
        // that takes the list of active alarm strings.
        return RoomDatabaseKt.withTransaction(__db, (__cont) -> BenefitAlarmDao.DefaultImpls.insertActionListAlarms(AlarmDaoImpl.this, activeAlarms, __cont), $completion);
    }

    @Override
    public Object deleteBenefitAlarmByUserAndKey(final String userId, final String alarmKey,
            final Continuation<? super Integer> $completion) {
        final DeleteBenefitAlarmByUserAndKeyCallable _callable = new DeleteBenefitAlarmByUserAndKeyCallable(this, userId, alarmKey);
        // Delete callables run in a transaction like the inserts, and the Integer they produce
        // completes the continuation.
        return CoroutinesRoom.execute(__db, true, _callable, $completion);
    }

    @Override
    public Object deleteAllBenefitAlarmsByUser(final String userId,
            final Continuation<? super Integer> $completion) {
        final DeleteUserAlarmsCallable _callable = new DeleteUserAlarmsCallable(this, userId);
        return CoroutinesRoom.execute(__db, true, _callable, $completion);
    }

    @Override
    public Object deleteAllRegisteredAlarmKeys(final Continuation<? super Integer> $completion) {
        final DeleteAllRegisteredAlarmKeysCallable _callable = new DeleteAllRegisteredAlarmKeysCallable(this);
        return CoroutinesRoom.execute(__db, true, _callable, $completion);
    }

    @Override
    public Object deleteOnlyAlarm(final String userId,
            final Continuation<? super Integer> $completion) {
        final DeleteOnlyAlarmCallable _callable = new DeleteOnlyAlarmCallable(this, userId);
        return CoroutinesRoom.execute(__db, true, _callable, $completion);
    }

    @Override
    public Object deleteUserAlarmAndSpecificKey(final String userId, final String alarmKey,
            final Continuation<? super Boolean> $completion) {
        // Deleting the user's alarm and the key depends on this transaction: a failure partway
        // through the default body leaves none of its changes applied.
        return RoomDatabaseKt.withTransaction(__db, (__cont) -> BenefitAlarmDao.DefaultImpls.deleteUserAlarmAndSpecificKey(AlarmDaoImpl.this, userId, alarmKey, __cont), $completion);
    }

    @Override
    public Object deleteUserAlarmsAndAllKeys(final String userId,
            final Continuation<? super Boolean> $completion) {
        return RoomDatabaseKt.withTransaction(__db, (__cont) -> BenefitAlarmDao.DefaultImpls.deleteUserAlarmsAndAllKeys(AlarmDaoImpl.this, userId, __cont), $completion);
    }

    @Override
    public Object getActiveBenefitAlarmsByUserID(final String userId,
            final Continuation<? super List<BenefitAlarm>> $completion) {
        // The inner join keeps only alarms whose alarm_key also appears in registered_alarm_keys;
        // if that table holds the same key twice, the matching alarm appears twice in the result.
        final String _sql = "\n"
                + "            SELECT benefit.* \n"
                + "            FROM benefit_alarm AS benefit\n"
                + "            JOIN registered_alarm_keys AS registered\n"
                + "            ON benefit.alarm_key = registered.alarm_key\n"
                + "            WHERE benefit.user_id = ?\n"
                + "        ";
        // The second argument is the number of bind parameters; Room reuses pooled query objects
        // sized for it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Bind indexes start at 1, matching the first ? in the SQL.
        _statement.bindString(_argIndex, userId);
        // The signal is handed to CoroutinesRoom so that cancelling the calling coroutine can
        // cancel the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        final AlarmListQuery _callable = new AlarmListQuery(this, _statement);
        // false runs the read without opening a transaction; the bound query is passed on to the
        // callable and is not released here.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, _callable, $completion);
    }

    @Override
    public Object getActiveSpecificKeyByUserID(final String userId, final String key,
            final Continuation<? super BenefitAlarm> $completion) {
        // Same join as the list query, narrowed by the alarm key, so an alarm with no registered
        // key yields no row even if it exists in benefit_alarm.
        final String _sql = "\n"
                + "            SELECT benefit.* \n"
                + "            FROM benefit_alarm AS benefit\n"
                + "            JOIN registered_alarm_keys AS registered\n"
                + "            ON benefit.alarm_key = registered.alarm_key\n"
                + "            WHERE benefit.user_id = ? AND benefit.alarm_key = ?\n"
                + "        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindString(_argIndex, userId);
        _argIndex = 2;
        _statement.bindString(_argIndex, key);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        final AlarmCallable _callable = new AlarmCallable(this, _statement);
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, _callable, $completion);
    }

    @Override
    public Object getBenefitAlarmsByUserID(final String userId,
            final Continuation<? super List<BenefitAlarm>> $completion) {
        // Unlike the active queries, this one makes no join, so alarms are returned whether or not
        // their key is registered.
        final String _sql = "SELECT * FROM benefit_alarm WHERE user_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, userId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        final AlarmListLoader _callable = new AlarmListLoader(this, _statement);
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, _callable, $completion);
    }

    @Override
    public Object getRegisteredAlarmKeys(
            final Continuation<? super List<RegisteredAlarmKeysEntity>> $completion) {
        final String _sql = "SELECT * FROM registered_alarm_keys";
        // Zero bind parameters, since the query reads the whole table.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        final AlarmKeyListQuery _callable = new AlarmKeyListQuery(this, _statement);
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, _callable, $completion);
    }

    public static List<Class<?>> getRequiredConverters() {
        // Room uses this to learn which type converters the DAO needs; none are needed here.
        return Collections.emptyList();
    }
}
