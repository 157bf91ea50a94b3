package com.zenvitec.buzzad.benefit.nativead.domain

import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentClickEvent

/**
 * Repository for managing native overlay persistence
 * Stores the last priority content cursor, the last click event and the last closed timestamp
 */
internal interface NativeOverlayRepository {
    /**
     * Persists the cursor of the last shown priority content so the next request can continue from
     * it.
     */
    fun saveLastPriorityContentCursor(priorityCursor: String)
    fun loadLastPriorityContentCursor(): String?
    fun saveLastClickEvent(clickEvent: PriorityContentClickEvent)
    /**
     * Returns null when no click event has been saved.
     */
    fun loadLastClickEvent(): PriorityContentClickEvent?
    fun saveLastClosedTimestamp(timestamp: Long)
    fun loadLastClosedTimestamp(): Long
}
