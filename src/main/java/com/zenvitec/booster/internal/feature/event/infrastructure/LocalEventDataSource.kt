/*
 * Reads, stores and deletes events in the local database through the DAO from eventDatabase,
 * mapping stored DTOs to Event models on reads and models to DTOs on writes. Reads are capped at
 * MAX_EVENTS_COUNT rows, and deleteExpired works from the current clock.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.feature.event.domain.Event
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class LocalEventDataSource(private val eventDatabase: EventDatabase) {

    fun fetchEvents(): Single<List<Event>> {
        // The DAO gets the 300-row cap; rows are then mapped one by one in list order, and an
        // empty result gives an empty list.
        return eventDatabase.eventDao().fetchEvents(MAX_EVENTS_COUNT)
            .flatMap(EventListMapper)
    }

    fun fetchEventCount(): Single<Int> {
        return eventDatabase.eventDao().fetchEventCount()
    }

    private object EventListMapper : Function<List<EventLocalDto>, SingleSource<List<Event>>> {
        override fun apply(items: List<EventLocalDto>): SingleSource<List<Event>> {
            return Observable.fromIterable(items)
                    .map(ModelMapper)
                    .toList()
        }

        private object ModelMapper : Function<EventLocalDto, Event> {
            override fun apply(it: EventLocalDto): Event {
                return it.toModel()
            }
        }
    }

    fun fetchEvent(): Maybe<Event> {
        return eventDatabase.eventDao().fetchEvent()
            .flatMap {
                // A found row is written back with fetchedAt set to now before it is emitted; the
                // emitted value is the row as read, not the stamped copy, and a failed write
                // errors the Maybe.
                eventDatabase.eventDao()
                    .insertEvent(listOf(it.copy(fetchedAt = System.currentTimeMillis())))
                    .andThen(Maybe.just(it))
            }
            .map(ToEventMapper)
    }

    private object ToEventMapper : Function<EventLocalDto, Event> {
        override fun apply(t: EventLocalDto): Event {
            return t.toModel()
        }
    }

    fun insertEvents(events: Collection<Event>): Completable {
        return eventDatabase.eventDao().insertEvent(events.map { it.toLocalDto() })
    }

    fun deleteEvents(events: Collection<Event>): Completable {
        return eventDatabase.eventDao().deleteEvents(events.map { it.id })
    }

    fun deleteExpired(): Completable {
        // The cutoff is now minus one day, e.g. a clock of 100_000_000 gives 13_600_000.
        return eventDatabase.eventDao().deleteUntil(System.currentTimeMillis() - EXPIRED_TIME_MILLISECONDS)
    }

    companion object {
        // one day
        const val EXPIRED_TIME_MILLISECONDS = 86_400_000
        const val MAX_EVENTS_COUNT = 300
    }
}
