/*
 * Stores events locally and uploads them in batches, with all work launched on one background
 * thread. saveEvent persists each event and emits a signal on a shared flow; the collector started
 * in init counts these signals and syncs once a count or time threshold is reached, after one sync
 * at startup. A sync does nothing while the network is blocked; otherwise it removes stale events,
 * then uploads stored events batch by batch, deleting a batch locally only when the remote call
 * returns a non-empty result.
 */
package com.zenvitec.bi.internal.data

import com.zenvitec.bi.NetworkBlocker
import com.zenvitec.bi.internal.data.model.event.Event
import com.zenvitec.bi.internal.data.model.mapper.EventDtoMapper
import com.zenvitec.bi.internal.data.model.mapper.EventEntityMapper
import com.zenvitec.bi.internal.data.source.event.EventsLocalDataSource
import com.zenvitec.bi.internal.data.source.event.EventsRemoteDataSource
import com.zenvitec.bi.internal.domain.repository.EventsRepository
import com.zenvitec.booster.internal.library.logger.BuzzLog
import java.util.concurrent.Executors
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class EventsRepositoryImpl(
    private val appId: String,
    private val localEventsDataSource: EventsLocalDataSource,
    private val remoteEventsDataSource: EventsRemoteDataSource,
    private val eventEntityMapper: EventEntityMapper,
    private val eventDTOMapper: EventDtoMapper,
    private val networkBlocker: NetworkBlocker,
) : EventsRepository {

    companion object {}

    enum class EventType {
        SaveEvent,
    }
    private val eventFlow: MutableSharedFlow<EventType> = MutableSharedFlow()
    /**
     * A single thread, so saveEvent work and the collector never execute at the same moment,
     * though they can interleave at suspension points.
     */
    private val dispatcher = Executors.newFixedThreadPool(1).asCoroutineDispatcher()
    private val buffer = ArrayList<EventType>()
    private var lastFlushTime = System.currentTimeMillis()

    /**
     * An exception from a sync ends the collection here once it is logged.
     */
    init {
        CoroutineScope(dispatcher).launch {
            try {
                subscribeEventProcessor()
            } catch (e: Exception) {
                BuzzLog.e("EventsRepositoryImpl", "subscribeEventProcessor error: $e")
            }
        }
    }

    private suspend fun subscribeEventProcessor() {
        syncEvents()
        eventFlow.collect(
            EventFlowCollector(this)
        )
    }

    private suspend fun syncEvents() {
        if (networkBlocker.isBlocked()) {
            return
        }

        val staleEventsCount = localEventsDataSource.getStaleEventsCount()
        deleteStaleEvent(staleEventsCount)

        val eventsCount = localEventsDataSource.getEventsCount()
        if (eventsCount <= 0) {
            return
        }

        // Bounds the loop to the batches present now, e.g. 250 events with a limit of 100 gives 3
        // passes; a batch that gets an empty result is fetched again on the next pass rather than
        // retried without end.
        val maxIterations = ceil(eventsCount.toDouble() / localEventsDataSource.getEventQueryLimit()).toInt()
        repeat(maxIterations) {
            val eventEntities = localEventsDataSource.getEvents()
            val eventDtos = eventEntities.mapNotNull {
                eventDTOMapper.transform(it)
            }
            val result = remoteEventsDataSource.saveEvents(appId, eventDtos)
            if (result.isNotEmpty()) {
                localEventsDataSource.deleteEvents(eventEntities)
            }
        }
    }

    suspend fun deleteStaleEvent(staleEventsCount: Int) {
        // Ceiling division in integers: 205 stale events with a limit of 100 give 2, plus 1 for
        // the remainder, so 3 delete calls; zero stale events gives none.
        var deleteStaleEventTime = staleEventsCount / localEventsDataSource.getEventQueryLimit()
        if (staleEventsCount % localEventsDataSource.getEventQueryLimit() != 0) {
            deleteStaleEventTime++
        }

        repeat(deleteStaleEventTime) {
            localEventsDataSource.deleteStaleEvents()
        }
    }

    override fun saveEvent(event: Event) {
        CoroutineScope(dispatcher).launch {
            val eventEntity = eventEntityMapper.transform(event)
            if (eventEntity != null) {
                localEventsDataSource.saveEvents(listOf(eventEntity))
            }

            // Emitted even when mapping returned null, so such an event still counts toward the
            // 50-signal threshold.
            eventFlow.emit(EventType.SaveEvent)
        }
    }

    class EventFlowCollector(private val eventsRepositoryImpl: EventsRepositoryImpl) :
        FlowCollector<EventType> {
        override suspend fun emit(value: EventType) {
            // Only the buffer's size is used; the time check runs only when a new signal arrives,
            // so no sync happens while no events are saved.
            eventsRepositoryImpl.buffer.add(value)
            // Sync once 50 events are buffered or 10 minutes have passed since the last sync
            if (eventsRepositoryImpl.buffer.size >= 50 || System.currentTimeMillis() - eventsRepositoryImpl.lastFlushTime >= 600000L) {
                eventsRepositoryImpl.syncEvents()
                eventsRepositoryImpl.buffer.clear()
                eventsRepositoryImpl.lastFlushTime = System.currentTimeMillis()
            }
        }
    }
}
