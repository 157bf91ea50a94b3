/*
 * Use case that passes one event to the BI-qualified EventRepository. Callers invoke it like a
 * function, and storage and upload happen inside the repository.
 */
package com.zenvitec.booster.internal.feature.bievent.domain

import com.zenvitec.booster.internal.feature.bievent.di.BIEvent
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import javax.inject.Inject

internal class SendBIEvent @Inject constructor(
    @BIEvent private val eventRepository: EventRepository,
) {
    operator fun invoke(event: Event) {
        eventRepository.sendEvent(event)
    }
}
