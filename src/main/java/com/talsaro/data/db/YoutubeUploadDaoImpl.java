/*
 * Implements YoutubeUploadDao over a RoomDatabase by pairing each method with a Callable from this
 * package and running it through CoroutinesRoom.execute. Writes run with the transaction flag set.
 * Reads build a RoomSQLiteQuery, bind any arguments here, and pass it with a CancellationSignal to
 * a Callable that closes the cursor and releases the query. Each Callable is given this instance
 * and reads its public database and insertionAdapter fields, so all operations share those fields.
 */
package com.talsaro.data.db;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.database.entity.UploadedVideoOnKageEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class YoutubeUploadDaoImpl implements YoutubeUploadDao {
  // Every Callable shares this database. DeleteByIdsCallable compiles its own statement against
  // it, and the read Callables query it through DBUtil.
  public final RoomDatabase database;

  // This adapter serves both InsertUploadKageCallable for one row and InsertVideosCallable for a
  // list.
  public final MultiEntityInsertAdapter insertionAdapter;

  public YoutubeUploadDaoImpl(RoomDatabase database) {
    this.database = database;
    // The number passed here is handed to MultiEntityInsertAdapter; the Slack DAO passes 10 to the same
    // constructor.
    this.insertionAdapter = new MultiEntityInsertAdapter(database, 11);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  @Override
  public Object insertUploadKage(final UploadedVideoOnKageEntity uploadedVideo,
      Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(database, true, new InsertUploadKageCallable(this, uploadedVideo), $completion);
  }

  @Override
  public Object getUploadKageBySize(final String size, final String duration, final String title,
      Continuation<? super UploadedVideoOnKageEntity> $completion) {
    // A row matches only when all three values are equal. The Callable keeps the first match or
    // returns null.
    final String _sql = "SELECT * FROM youtube_upload WHERE size = ? and duration = ? and title = ?";
    // The 3 is the placeholder count and has to equal the number of ? marks in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Bind positions are 1-based and follow the SQL order: size, duration, title.
    int _argIndex = 1;
    _statement.bindString(_argIndex, size);
    _argIndex = 2;
    _statement.bindString(_argIndex, duration);
    _argIndex = 3;
    _statement.bindString(_argIndex, title);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal,
        new GetUploadKageBySizeCallable(this, _statement), $completion);
  }

  @Override
  public Object getUploadKageList(Continuation<? super List<UploadedVideoOnKageEntity>> $completion) {
    // Rows come back ascending by upload_date, so the list starts at the smallest date.
    final String _sql = "SELECT * FROM youtube_upload ORDER BY upload_date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal,
        new GetUploadKageListCallable(this, _statement), $completion);
  }

  @Override
  public Object getUploadKageRowCount(Continuation<? super Integer> $completion) {
    // GetUploadKageRowCountCallable reads column 0 of the single row this returns.
    final String _sql = "SELECT COUNT(*) FROM youtube_upload";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal,
        new GetUploadKageRowCountCallable(this, _statement), $completion);
  }

  @Override
  public Object insertVideos(final List<UploadedVideoOnKageEntity> entity,
      Continuation<? super List<Long>> $completion) {
    // The insert runs in a transaction, so the list is inserted all or nothing.
    return CoroutinesRoom.execute(database, true, new InsertVideosCallable(this, entity), $completion);
  }

  @Override
  public Object getOldestIds(Continuation<? super List<Integer>> $completion) {
    // This returns at most 100 ids, smallest first. Passing them to deleteByIds would remove up to
    // 100 of the lowest-id rows.
    final String _sql = "SELECT _id FROM youtube_upload ORDER BY _id ASC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal,
        new GetOldestIdsCallable(this, _statement), $completion);
  }

  @Override
  public Object deleteByIds(final List<Integer> ids, Continuation<? super Unit> $completion) {
    // The IN list is sized to ids, e.g. 100 ids from getOldestIds become 100 placeholders.
    return CoroutinesRoom.execute(database, true, new DeleteByIdsCallable(this, ids), $completion);
  }
}
