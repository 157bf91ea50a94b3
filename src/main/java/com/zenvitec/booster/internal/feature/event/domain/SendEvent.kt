/*
 * Use case that forwards each event unchanged to SendEventService and is callable as a function.
 */
package com.zenvitec.booster.internal.feature.event.domain

internal class SendEvent(private val sendEventService: SendEventService) {

    operator fun invoke(event: Event) {
        sendEventService.sendEvent(event)
    }
}
