package com.zenvitec.bi.internal.domain.repository

import com.zenvitec.bi.internal.data.model.event.Event

/**
 * Where tracked BI events go: saved on the device, then uploaded in batches.
 */
interface EventsRepository {
    fun saveEvent(event: Event)
}
