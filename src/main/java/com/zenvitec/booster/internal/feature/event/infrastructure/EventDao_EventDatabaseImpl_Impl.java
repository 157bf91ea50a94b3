/*
 * Implements EventDao for the EventDatabaseImpl database. Each method returns a lazy RxJava
 * Completable, Maybe or Single that does its work through a helper callable once subscribed. The
 * constructor builds one insert adapter and one delete statement against the same database and
 * keeps them in public fields next to it.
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
public final class EventDao_EventDatabaseImpl_Impl implements EventDao {
  public final RoomDatabase database;

  public final EventLocalDtoInsertionAdapter insertAdapter;

  public final DeleteExpiredEventsStatement deleteUntilStatement;

  public EventDao_EventDatabaseImpl_Impl(final RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EventLocalDtoInsertionAdapter(__db);
    this.deleteUntilStatement = new DeleteExpiredEventsStatement(__db);
  }

  @Override
  public Completable insertEvent(final Collection<EventLocalDto> events) {
    return Completable.fromCallable(new InsertEventsTransaction(this, events));
  }

  @Override
  public Completable deleteUntil(final long untilTime) {
    return Completable.fromCallable(new DeleteExpiredEventsTransaction(this, untilTime));
  }

  @Override
  public Completable deleteEvents(final List<String> eventIds) {
    return Completable.fromCallable(new DeleteEventsByIdsCallable(this, eventIds));
  }

  @Override
  public Maybe fetchEvent() {
    // fetched_at sorts first, so an event with a lower fetched_at wins even if it was created
    // later: a row with fetched 5 and created 9 comes before a row with fetched 7 and created 1.
    final String _sql = "SELECT * FROM events ORDER BY fetched_at, created_at LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new QueryFirstEventCallable(this, _statement));
  }

  @Override
  public Single<Integer> fetchEventCount() {
    // COUNT(id) skips rows whose id is NULL, so the result can be lower than the number of rows if
    // events were stored with a null id.
    final String _sql = "SELECT COUNT(id) FROM events";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new QueryEventCountCallable(this, _statement));
  }

  @Override
  public Single<List<EventLocalDto>> fetchEvents(final int limit) {
    // Unlike fetchEvent, this ignores fetched_at and orders by created_at alone; a limit of 0
    // yields an empty list, and SQLite treats a negative limit as no limit.
    final String _sql = "SELECT * FROM events ORDER BY created_at LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createSingle(new QueryEventListCallable(this, _statement));
  }

  // The list is empty because this DAO needs no type converters; EventDatabaseImpl_Impl registers
  // it under EventDao.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
