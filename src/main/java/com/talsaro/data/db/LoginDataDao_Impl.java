/*
 * Implements LoginDataDao on top of Room by turning each suspend method into a Callable run
 * through CoroutinesRoom.execute. Writes pass true for inTransaction and hand the DAO itself to a
 * callable. Reads build a fresh RoomSQLiteQuery per call, bind its arguments, attach a
 * cancellation signal and pass ownership of the query to a callable. All methods share the one
 * RoomDatabase held in __db, against which the insert adapter and prepared statements are also
 * built once in the constructor.
 */
package com.talsaro.data.db;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.database.entity.LoginDataEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class LoginDataDao_Impl implements LoginDataDao {
  public final RoomDatabase __db;

  public final MultiEntityInsertAdapter __insertAdapterOfLoginDataEntity;

  public final IncrementLoginCountStatement __preparedStmtOfLoginCountUpdate;

  public final UpdateLastLoginDateStatement __preparedStmtOfLastLoginDateUpdate;

  public final UpdateTokensStatement nicknameUpdateStatement;

  public final UpdateNicknameStatement tokenUpdateStatement;

  public final DeleteUserStatement __preparedStmtOfDeleteByUserId;

  /**
   * All six helpers are built eagerly against the same database stored in __db, and each lives as
   * long as this DAO.
   */
  public LoginDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLoginDataEntity = new MultiEntityInsertAdapter(__db, 7);
    this.__preparedStmtOfLoginCountUpdate = new IncrementLoginCountStatement(__db);
    this.__preparedStmtOfLastLoginDateUpdate = new UpdateLastLoginDateStatement(__db);
    this.nicknameUpdateStatement = new UpdateTokensStatement(__db);
    this.tokenUpdateStatement = new UpdateNicknameStatement(__db);
    this.__preparedStmtOfDeleteByUserId = new DeleteUserStatement(__db);
  }

  @Override
  public Object insertLoginData(final LoginDataEntity data,
      Continuation<? super Long> $completion) {
    // This runs inside a transaction. The returned Object is either the Long produced by the
    // callable or Kotlin's suspension marker, in which case the Long arrives through $completion.
    return CoroutinesRoom.execute(__db, true, new InsertUserCallable(this, data), $completion);
  }

  @Override
  public Object updateLoginCountByUserId(final String userId, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new UpdateNullableStringCallable(this, userId), $completion);
  }

  @Override
  public Object updateLastLoginDateByUserId(final String userId, final long date,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new UpdateLongStringCallable(this, date, userId), $completion);
  }

  @Override
  public Object updateNicknameByUserId(final String userId, final String nickname,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new TwoStringDeleteCallable(this, nickname, userId), $completion);
  }

  @Override
  public Object updateTokenByUserId(final String userId, final String aToken, final String rToken,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new ThreeStringUpdateCallable(this, aToken, rToken, userId), $completion);
  }

  @Override
  public Object deleteLoginDataById(final String userId, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new DeleteBenefitAlarmByUserIdCallable(this, userId), $completion);
  }

  @Override
  public Object getLoginDataByUserId(final String userId,
      Continuation<? super LoginDataEntity> $completion) {
    // The user id is bound to the single '?'. Room's bind indexes start at 1, which is why
    // _argIndex is 1.
    final String _sql = "SELECT * FROM tbl_id WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    // Reads run outside a transaction (false) and carry a cancellation signal, so cancelling the
    // coroutine can abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Ownership of _statement passes to UserQueryCallable here, and this method does not release
    // it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new UserQueryCallable(this, _statement), $completion);
  }

  @Override
  public Object getLoginDataList(Continuation<? super List<LoginDataEntity>> $completion) {
    // Rows come back sorted by last_login_date from the largest value to the smallest.
    final String _sql = "SELECT * FROM tbl_id ORDER BY last_login_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new UserListQueryCallable(this, _statement), $completion);
  }

  @Override
  public Object getTotalLoginCount(Continuation<? super Integer> $completion) {
    // SQLite's sum() returns NULL when tbl_id has no rows, so in that case the callable sees a
    // NULL cell rather than 0.
    final String _sql = "SELECT sum(login_count) FROM tbl_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new LoginCountQueryCallable(this, _statement), $completion);
  }

  /**
   * The empty list means these queries need no Room type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
