/*
 * Exposes an event's name and optional values; the internal constructor copies both from an Event.
 */
package com.zenvitec.booster.external

import com.zenvitec.booster.internal.feature.event.domain.Event

data class UserEvent(
    val name: String,
    val values: Map<String, Any?>? = null
) {
    internal constructor(event: Event) : this(event.eventName, event.eventValues)
}
