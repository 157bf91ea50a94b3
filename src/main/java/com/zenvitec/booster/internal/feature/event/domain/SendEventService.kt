/*
 * Service contract for sending one domain Event; SendEvent delegates to it.
 */
package com.zenvitec.booster.internal.feature.event.domain

internal interface SendEventService {
    fun sendEvent(event: Event)
}
