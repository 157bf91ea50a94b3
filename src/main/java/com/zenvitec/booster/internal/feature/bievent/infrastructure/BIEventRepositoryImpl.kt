/*
 * Stores each BI event locally first, then uploads stored events in batches and deletes the ones
 * that were uploaded. sendEvent writes on an io thread and, only on success, pushes the event into
 * a processor. The pipeline built in init groups those pushes into batches, and each batch
 * triggers a fetch of stored events rather than an upload of the batch itself, so events left
 * behind earlier get retried.
 */
package com.zenvitec.booster.internal.feature.bievent.infrastructure

import io.reactivex.schedulers.Schedulers
import com.zenvitec.booster.internal.feature.bievent.di.BIEvent
import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIScope
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource
import io.reactivex.processors.PublishProcessor
import java.util.concurrent.TimeUnit

@Suppress("CheckResult")
@BoosterBIScope
internal class BIEventRepositoryImpl(
    private val remoteDataSource: RemoteEventDataSource,
    @BIEvent private val localDataSource: LocalEventDataSource,
) : EventRepository {
    /**
     * Serialized because sendEvent callbacks may call onNext from several io threads at once.
     */
    private val eventSubject = PublishProcessor.create<Event>().toSerialized()

    init {
        eventSubject
            .observeOn(Schedulers.io())
            .buffer(FLUSH_WINDOW_IN_MILLISECONDS, TimeUnit.MILLISECONDS, MAX_FLUSH_COUNT)
            .flatMapSingle {
                localDataSource
                    .fetchEvents()
                    .onErrorReturn { emptyList<Event>() }
            }
            .filter {
                it.isNotEmpty()
            }
            .flatMapSingle {
                // If the upload fails, an empty list flows on, so nothing is deleted and the
                // events wait for a later batch.
                remoteDataSource
                    .insertEvents(it)
                    .onErrorReturn { emptyList<Event>() }
            }
            .flatMapCompletable {
                // Deletes only the events the remote call returned. Errors are swallowed so the
                // long-lived stream is never terminated.
                localDataSource.deleteEvents(it)
                    .onErrorComplete()
            }
            .subscribe(
                {},
                {}
            )
    }

    override fun sendEvent(event: Event) {
        localDataSource.insertEvents(listOf(event))
            .subscribeOn(Schedulers.io())
            .subscribe({ eventSubject.onNext(event) }, {})
    }

    companion object {
        private const val FLUSH_WINDOW_IN_MILLISECONDS = 30000L
        private const val MAX_FLUSH_COUNT = 30
    }
}
