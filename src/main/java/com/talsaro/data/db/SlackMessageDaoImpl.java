/*
 * Implements SlackMessageDao on a RoomDatabase by wrapping each operation in a Callable that is
 * given this instance, then running it with CoroutinesRoom.execute so results arrive through a
 * Continuation. The insert and delete pass true as the transaction flag. The one read passes false
 * plus a CancellationSignal.
 */
package com.talsaro.data.db;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.database.entity.SlackMessageEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SlackMessageDaoImpl implements SlackMessageDao {
  public final RoomDatabase database;

  public final MultiEntityInsertAdapter insertionAdapter;

  public final DeleteSlackMessageByIdQuery deleteStatement;

  public SlackMessageDaoImpl(RoomDatabase database) {
    this.database = database;
    // The number passed here is handed to MultiEntityInsertAdapter; the YouTube DAO passes 11 to the
    // same constructor.
    this.insertionAdapter = new MultiEntityInsertAdapter(database, 10);
    // The delete statement is built once here, bound to the same database as the insert adapter.
    this.deleteStatement = new DeleteSlackMessageByIdQuery(database);
  }

  // This returns an empty list, meaning the DAO declares no required type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  @Override
  public Object insertSlackMessage(final SlackMessageEntity slackMessage,
      Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(database, true, new InsertSlackMessageCallable(this, slackMessage), $completion);
  }

  @Override
  public Object deleteSlackMessage(final Integer messageId,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new DeleteSlackMessageCallable(this, messageId), $completion);
  }

  @Override
  public Object peekSlackMessageList(Continuation<? super List<SlackMessageEntity>> $completion) {
    // ORDER BY time_stamp with LIMIT 1 means the returned list holds at most one message: the one
    // with the smallest time_stamp.
    final String _sql = "SELECT * FROM slack_message_list ORDER BY time_stamp LIMIT 1";
    // The 0 is the bind-argument count, since this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal,
        new PeekSlackMessageListCallable(this, _statement), $completion);
  }
}
