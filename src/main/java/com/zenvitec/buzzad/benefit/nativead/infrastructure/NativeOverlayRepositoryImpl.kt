/*
 * Persists the overlay's last click event, last closed timestamp and last priority content cursor
 * in a DataStore, each under its own fixed string key. Click events are stored as their payload
 * string and rebuilt through PriorityContentClickEvent.fromPayload on load. Each load returns what
 * the matching save last wrote; when nothing was saved, the timestamp load gives 0 and the cursor
 * load gives null.
 */
package com.zenvitec.buzzad.benefit.nativead.infrastructure

import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentClickEvent
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.nativead.domain.NativeOverlayRepository

internal class NativeOverlayRepositoryImpl(private val dataStore: DataStore) :
    NativeOverlayRepository {

    override fun loadLastClickEvent(): PriorityContentClickEvent? {
        return PriorityContentClickEvent.fromPayload(
            dataStore.get(
                KEY_NATIVE_OVERLAY_LAST_CLICK_EVENT,
                String::class.java,
            ),
        )
    }

    override fun loadLastClosedTimestamp(): Long {
        // The elvis fallback turns a missing entry into 0 rather than null, so callers always get
        // a Long.
        return dataStore.get(KEY_NATIVE_OVERLAY_LAST_CLOSED_TIMESTAMP, Long::class.java) ?: 0
    }

    override fun loadLastPriorityContentCursor(): String? {
        return dataStore.get(
            KEY_NATIVE_OVERLAY_LAST_PRIORITY_CONTENT_CURSOR,
            String::class.java,
        )
    }

    override fun saveLastClickEvent(clickEvent: PriorityContentClickEvent) {
        dataStore.set(KEY_NATIVE_OVERLAY_LAST_CLICK_EVENT, clickEvent.payload)
    }

    override fun saveLastClosedTimestamp(timestamp: Long) {
        dataStore.set(KEY_NATIVE_OVERLAY_LAST_CLOSED_TIMESTAMP, timestamp)
    }

    override fun saveLastPriorityContentCursor(cursor: String) {
        dataStore.set(KEY_NATIVE_OVERLAY_LAST_PRIORITY_CONTENT_CURSOR, cursor)
    }

    /**
     * These keys identify stored entries; renaming one leaves values saved earlier unread under
     * the new key.
     */
    companion object {
        private const val KEY_NATIVE_OVERLAY_LAST_CLICK_EVENT =
            "com.zenvitec.buzzad.benefit.nativead.data.KEY_NATIVE_OVERLAY_LAST_CLICK_EVENT"
        private const val KEY_NATIVE_OVERLAY_LAST_CLOSED_TIMESTAMP =
            "com.zenvitec.buzzad.benefit.nativead.data.KEY_NATIVE_OVERLAY_LAST_CLOSED_TIMESTAMP"
        private const val KEY_NATIVE_OVERLAY_LAST_PRIORITY_CONTENT_CURSOR =
            "com.zenvitec.buzzad.benefit.nativead.data.KEY_NATIVE_OVERLAY_LAST_PRIORITY_CONTENT_CURSOR"
    }
}
