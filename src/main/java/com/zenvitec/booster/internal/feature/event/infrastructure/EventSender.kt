/*
 * Implements SendEventService by passing each event unchanged to the repository, which stores and
 * sends it.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import com.zenvitec.booster.internal.feature.event.domain.SendEventService

internal class EventSender(private val eventRepository: EventRepository) : SendEventService {

    override fun sendEvent(event: Event) {
        eventRepository.sendEvent(event)
    }

}
