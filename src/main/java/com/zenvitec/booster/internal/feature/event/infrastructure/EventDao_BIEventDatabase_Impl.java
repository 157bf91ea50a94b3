/*
 * Implements EventDao over a RoomDatabase by wrapping each operation in a Callable and returning
 * an RxJava type, so no statement executes until someone subscribes. Writes go through the insert
 * adapter and the shared delete statement, both built once in the constructor. Reads acquire a
 * pooled RoomSQLiteQuery on each call and hand it to a callable that reads the cursor.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_BIEventDatabase_Impl implements EventDao {
  // __db and the two helpers are public because DeleteUntilCallable and InsertEventsCallable reach
  // into them directly.
  public final RoomDatabase __db;

  public final EventInsertAdapter __insertAdapterOfEventLocalDto;

  public final DeleteUntilStatement __deleteUntilStatement;

  public EventDao_BIEventDatabase_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfEventLocalDto = new EventInsertAdapter(__db);
    this.__deleteUntilStatement = new DeleteUntilStatement(__db);
  }

  @Override
  public Completable insertEvent(final Collection<EventLocalDto> events) {
    return Completable.fromCallable(new InsertEventsCallable(this, events));
  }

  @Override
  public Completable deleteUntil(final long untilTime) {
    return Completable.fromCallable(new DeleteUntilCallable(this, untilTime));
  }

  @Override
  public Completable deleteEvents(final List<String> eventIds) {
    return Completable.fromCallable(new DeleteEventsByIdsFromBIDatabase(this, eventIds));
  }

  @Override
  public Maybe fetchEvent() {
    // Picks one row: the smallest fetched_at, with ties broken by created_at. FetchEventCallable
    // yields null on an empty table, which Maybe.fromCallable turns into an empty completion.
    final String _sql = "SELECT * FROM events ORDER BY fetched_at, created_at LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new FetchEventCallable(this, _statement));
  }

  @Override
  public Single<Integer> fetchEventCount() {
    final String _sql = "SELECT COUNT(id) FROM events";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new QueryEventCountFromBIDatabase(this, _statement));
  }

  @Override
  public Single<List<EventLocalDto>> fetchEvents(final int limit) {
    // Returns the oldest events by created_at, at most limit of them; the limit is bound as a long
    // at the single placeholder.
    final String _sql = "SELECT * FROM events ORDER BY created_at LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createSingle(new QueryEventListFromBIDatabase(this, _statement));
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
