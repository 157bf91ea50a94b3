/*
 * Stores each sent event locally and drains that store to the remote source through one long-lived
 * pipeline built in init. sendEvent writes the event and then signals eventSubject. On each signal
 * or interval tick, the pipeline deletes expired rows, fetches at most one stored event, sends it,
 * and deletes it locally unless the send failed. If the local write fails, sendEvent posts the
 * event straight to the remote source. Results and errors go to the two handler lambdas, which log
 * by default.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.di.BuzzBoosterScope
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.booster.internal.library.sentrylight.SentryLight
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryEventLevel
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

@BuzzBoosterScope
internal class EventRepositoryImpl(
    private val remoteDataSource: RemoteEventDataSource,
    private val localDataSource: LocalEventDataSource,
    private val eventProcessorOnNextHandler: (Event) -> Unit = {
        BuzzLog.d(TAG, "Event processing Success $it")
    },
    private val eventProcessorOnErrorHandler: (Throwable) -> Unit = {
        BuzzLog.e(TAG, "Event processing Fail: $it")
    }
) : EventRepository {
    // Carries only a wake-up signal, not the event itself; it is serialized because sendEvent
    // calls onNext from io threads that may run at the same time.
    private val eventSubject = PublishProcessor.create<Unit>().toSerialized()

    init {
        // A batch is emitted as soon as one signal arrives or when the interval elapses without
        // one, so stored events are still drained with no new sends; the concat operators run each
        // step in order.
        eventSubject
            .observeOn(Schedulers.io())
            .buffer(SYNC_INTERVAL_MILLIS, TimeUnit.MILLISECONDS, 1)
            .concatMapSingle { events ->
                localDataSource.deleteExpired().toSingle { events }
            }
            .concatMapMaybe {
                // fetchEvent is a Maybe, so an empty store ends the round with nothing sent; each
                // round sends at most one event, so a backlog of five needs five rounds.
                localDataSource.fetchEvent()
            }
            .concatMapSingle { event ->
                remoteDataSource.insertEvent(event)
            }
            .concatMapSingle { response ->
                when (response) {
                    is RemoteEventResponse.Success -> {
                        // The local copy is removed only after the server accepts the event, which
                        // then flows on to the success handler.
                        localDataSource.deleteEvents(listOf(response.event)).toSingle { response.event }
                    }
                    is RemoteEventResponse.DoNotRetry -> {
                        // A rejected event is deleted so it is not sent again, then reported as an
                        // error.
                        localDataSource.deleteEvents(listOf(response.event))
                            .andThen(Single.error(Exception("Rejected by server: ${response.event}")))
                    }
                    is RemoteEventResponse.Failure -> {
                        // On failure the event stays in local storage, so a later round's fetch
                        // can return it again.
                        throw response.throwable
                    }
                }
            }
            .doOnError {
                // Reports each error before retry resubscribes, which restarts the whole chain and
                // its buffer timer.
                eventProcessorOnErrorHandler.invoke(it)
            }
            .retry() // Resubscribes so that the pipeline keeps running after an error.
            .subscribe(
                {
                    eventProcessorOnNextHandler.invoke(it)
                },
                {
                    eventProcessorOnErrorHandler.invoke(it)
                }
            )
    }

    override fun sendEvent(event: Event) {
        localDataSource.insertEvents(listOf(event))
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // Signal only after the write succeeds, so the pipeline's fetch can find the
                    // event.
                    eventSubject.onNext(Unit)
                },
                {
                    /**
                     * Sends the event directly to the remote data source when storing it locally fails.
                     */
                    remoteDataSource.insertEvent(event)
                        .subscribeOn(Schedulers.io())
                        .map { response ->
                            when (response) {
                                is RemoteEventResponse.Success -> {
                                    response.event
                                }
                                is RemoteEventResponse.DoNotRetry -> {
                                    throw Exception("Rejected by server: ${response.event}")
                                }
                                is RemoteEventResponse.Failure -> {
                                    throw response.throwable
                                }
                            }
                        }
                        .subscribe(
                            {
                                eventProcessorOnNextHandler(it)
                            },
                            {
                                // Only this direct-send path reports to SentryLight; the queued
                                // path only calls the error handler.
                                SentryLight.captureEvent(it, SentryEventLevel.ERROR)
                                eventProcessorOnErrorHandler(it)
                            }
                        )
                }
            )
    }

    companion object {
        private const val TAG = "EventRepositoryImpl"
        /**
         * In milliseconds: the longest wait between drain rounds when no new events arrive.
         */
        private const val SYNC_INTERVAL_MILLIS = 10000L
    }
}
