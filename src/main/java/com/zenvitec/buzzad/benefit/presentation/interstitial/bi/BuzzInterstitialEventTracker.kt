/*
 * Sends interstitial show and click events to BenefitBI for one unit id. The caller's attributes
 * are merged with an event-class id and version, looked up from a fixed table keyed by the event
 * type and name pair. Each enum's toString returns its lowercase key, and trackEvent sends those
 * strings. The metadata map is sent as null when it ends up empty.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial.bi

import com.zenvitec.buzzad.benefit.BenefitBI

class BuzzInterstitialEventTracker(private val unitId: String) {

    data class EventClass(val eventType: EventType, val eventName: EventName)

    @Suppress("EnumEntryName")
    enum class EventType(private val key: String) {
        INTERSTITIAL_SHOW("interstitial_show"),
        INTERSTITIAL_CLICK("interstitial_click"),
        ;

        override fun toString(): String {
            return key
        }
    }

    @Suppress("EnumEntryName")
    enum class EventName(private val key: String) {
        FEED_ENTRY("feed_entry"),
        ;

        override fun toString(): String {
            return key
        }
    }

    data class EventClassInfo(val uuid: String, val version: Int)

    @Suppress("EnumEntryName")
    enum class EventAttributeKey(private val key: String) {
        EVENT_CLASS_ID("event_class_id"),
        EVENT_CLASS_VERSION("event_class_version"),
        ;

        override fun toString(): String {
            return key
        }
    }

    /**
     * Only these two type/name pairs get class id and version attributes; any other pair is sent
     * without them.
     */
    val eventClassDictionary = mapOf(
        EventClass(EventType.INTERSTITIAL_SHOW, EventName.FEED_ENTRY) to EventClassInfo(
            "20c495dc-e9bb-428c-888c-80a836f94797",
            1
        ),
        EventClass(EventType.INTERSTITIAL_CLICK, EventName.FEED_ENTRY) to EventClassInfo(
            "46230a10-a768-4cec-a944-f41a093b38de",
            1
        ),
    )

    /**
     * Gives Java callers an extra overload that takes only the type and name, with no attributes.
     */
    @JvmOverloads
    fun trackEvent(
        eventType: EventType,
        eventName: EventName,
        attributes: Map<String, Any>? = null,
    ) {
        val unitId = this.unitId
        val eventTypeString = eventType.toString()
        val eventNameString = eventName.toString()

        val customMetadata = mutableMapOf<String, Any>().apply {
            // Caller attributes go in first, so a caller key named event_class_id or
            // event_class_version is overwritten by the table value.
            attributes?.let { putAll(it) }
            val eventClass = EventClass(eventType, eventName)
            eventClassDictionary[eventClass]?.let {
                put(EventAttributeKey.EVENT_CLASS_ID.toString(), it.uuid)
                put(EventAttributeKey.EVENT_CLASS_VERSION.toString(), it.version)
            }
        }.orNullIfEmpty()

        BenefitBI.trackEvent(
            unitId = unitId,
            eventType = eventTypeString,
            eventName = eventNameString,
            customMetaData = customMetadata,
        )
    }
}

/**
 * An empty map, for example no attributes and no table entry, becomes null, so BenefitBI gets null
 * instead of an empty map.
 */
private fun <K, V> Map<K, V>.orNullIfEmpty(): Map<K, V>? {
    return if (this.isEmpty()) {
        null
    } else {
        this
    }
}
