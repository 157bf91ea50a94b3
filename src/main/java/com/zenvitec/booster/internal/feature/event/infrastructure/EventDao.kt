/*
 * Room data access for the events table, returning RxJava types so that queries and writes run as
 * asynchronous streams.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
internal interface EventDao {
    @Query("SELECT * FROM events ORDER BY created_at ASC LIMIT :limit")
    fun fetchEvents(limit: Int): Single<List<EventLocalDto>>

    @Query("SELECT * FROM events LIMIT 1")
    fun fetchEvent(): Maybe<EventLocalDto>

    @Query("select count(*) from events")
    fun fetchEventCount(): Single<Int>

    @Query("delete from events where id in (:ids)")
    fun deleteEvents(ids: List<String>): Completable

    /**
     * IGNORE means inserting an event with an existing id keeps the stored row unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertEvent(eventData: Collection<EventLocalDto>): Completable

    /**
     * The comparison is strictly less-than, so rows with fetched_at equal to date are kept.
     */
    @Query("delete from events where fetched_at < :date")
    fun deleteUntil(date: Long): Completable
}
