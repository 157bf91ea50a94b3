/*
 * Contract for sending events remotely, as a batch or as one event with a typed outcome.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.feature.event.domain.Event
import io.reactivex.Single

internal interface RemoteEventDataSource {
    fun insertEvents(events: List<Event>): Single<List<Event>>

    fun insertEvent(event: Event): Single<RemoteEventResponse>
}
