/*
 * Converts typed native-ad analytics events into string-keyed calls to BenefitBI.trackEvent. The
 * caller passes an EventType and an EventName, and their toString values become the strings that
 * are sent. The pair is also looked up as an EventClass in eventClassDictionary. When an entry is
 * found, its uuid and version are added to the attributes under the EVENT_CLASS_ID and
 * EVENT_CLASS_VERSION keys. The caller's attribute map is copied into a new map rather than
 * changed.
 */
package com.zenvitec.buzzad.benefit.presentation.bi

import com.zenvitec.buzzad.benefit.BenefitBI

object NativeEventTracker {
    /**
     * Caller attributes are copied first and the class fields are written after them, so a caller
     * entry under event_class_id or event_class_version is overwritten whenever the pair has a
     * dictionary entry. Example: CLICK with SINGLE and {native_type: x} sends {native_type: x,
     * event_class_id: the SINGLE uuid, event_class_version: 1}.
     */
    fun trackEvent(unitId:String, eventType: EventType, eventName: EventName, attributes: Map<String, Any?>?) {
        val eventTypeStr = eventType.toString()
        val eventNameStr = eventName.toString()
        val mutableAttrs = mutableMapOf<String, Any?>()
        attributes?.let {
            mutableAttrs.putAll(it)
        }
        // The lookup works because EventClass is a data class, so any instance with equal type and
        // name finds the entry. Unlisted pairs, such as CLICK with FEED_ENTRY or
        // REWARD_RESULT_FAILURE with CONNECTION_TIMEOUT_IN_POWER_SAVE_MODE, return null and get no
        // class fields.
        val eventClassInfo = eventClassDictionary[EventClass(eventType, eventName)]
        eventClassInfo?.let {
            mutableAttrs[EventAttributeKey.EVENT_CLASS_ID.toString()] = it.uuid
            mutableAttrs[EventAttributeKey.EVENT_CLASS_VERSION.toString()] = it.version
        }
        // An empty map is sent as null, which happens only when attributes is null or empty and
        // the pair has no dictionary entry.
        BenefitBI.trackEvent(unitId, eventTypeStr, eventNameStr, if (mutableAttrs.isEmpty()) null else mutableAttrs)
    }

    /**
     * Key type for eventClassDictionary, where data-class equality lets separately built instances
     * match.
     */
    data class EventClass(
        val eventType: EventType,
        val eventName: EventName,
    )

    data class EventClassInfo(
        val uuid: String,
        val version: Int,
    )

    /**
     * toString returns the lowercase key, so trackEvent sends "click" rather than the constant
     * name CLICK.
     */
    enum class EventType(private val key: String) {
        CLICK("click"),
        NATIVE_TO_FEED_OVERLAY_SHOW("native_to_feed_overlay_show"),
        NATIVE_TO_FEED_OVERLAY_CLICK("native_to_feed_overlay_click"),
        REWARD_RESULT_FAILURE("reward_result_failure"),
        ;

        override fun toString(): String = key
    }

    /**
     * Names are shared across event types, and only the combination with an EventType selects a
     * dictionary entry.
     */
    enum class EventName(private val key: String) {
        SINGLE("single"),
        CAROUSEL("carousel"),
        FEED_ENTRY("feed_entry"),
        ALREADY_PARTICIPATED("already_participated"),
        MISSING_REWARD("missing_reward"),
        TOO_SHORT_TO_PARTICIPATE("too_short_to_participate"),
        CONNECTION_TIMEOUT("connection_timeout"),
        CONNECTION_TIMEOUT_IN_POWER_SAVE_MODE("connection_timeout_in_power_save_mode"),
        BROWSER_NOT_LAUNCHED("browser_not_launched"),
        NETWORK_ERROR("network_error"),
        SERVER_ERROR("server_error"),
        CLIENT_ERROR("client_error"),
        UNKNOWN("unknown"),
        ;

        override fun toString(): String = key
    }

    /**
     * Keys for custom attributes attached to tracked events
     */
    enum class EventAttributeKey(private val key: String) {
        /**
         * trackEvent writes only EVENT_CLASS_ID and EVENT_CLASS_VERSION itself, while the other
         * keys are left for callers to put in attributes.
         */
        EVENT_CLASS_ID("event_class_id"),
        EVENT_CLASS_VERSION("event_class_version"),
        NATIVE_TYPE("native_type"),
        OVERLAY_CONTENT_TYPE("overlay_content_type"),
        ;

        override fun toString(): String = key
    }

    /**
     * An event class is a set of events that have the same meaning.
     * This dictionary maps each event class to its event class UUID and event class version.
     */
    val eventClassDictionary = mapOf(
        EventClass(EventType.CLICK, EventName.SINGLE) to EventClassInfo("e68c650f-83be-4ad3-96fd-c13efe4a5533", 1),
        EventClass(EventType.CLICK, EventName.CAROUSEL) to EventClassInfo("0c1c88f7-39a2-4727-9f83-0e8506a31fba", 1),
        EventClass(EventType.NATIVE_TO_FEED_OVERLAY_SHOW, EventName.FEED_ENTRY) to EventClassInfo("04447d7f-d0c3-469e-a1e6-2278203c7cb6", 3),
        EventClass(EventType.NATIVE_TO_FEED_OVERLAY_CLICK, EventName.FEED_ENTRY) to EventClassInfo("322e805c-8a2e-46c4-b0ae-2c6f9d18928e", 3),
        // failed reward results
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.ALREADY_PARTICIPATED) to EventClassInfo("64ffbe64-6bb5-42b9-aa1b-9e7992c7f1ff", 1),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.MISSING_REWARD) to EventClassInfo("371e908f-c526-4443-91bd-053418c3d0df", 1),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.TOO_SHORT_TO_PARTICIPATE) to EventClassInfo("f9e47d0e-b4cc-4b23-bd31-ee6cc93dc859", 1),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.CONNECTION_TIMEOUT) to EventClassInfo("0bda627d-4682-4d0e-9d15-a65fe82812cf", 1),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.BROWSER_NOT_LAUNCHED) to EventClassInfo("45d294fe-727c-4366-867b-bc566964c9db", 1),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.NETWORK_ERROR) to EventClassInfo("f149bb9a-7bb2-4668-8ca8-87316d31bb91", 1),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.SERVER_ERROR) to EventClassInfo("522602ef-497d-411d-a7d7-78625a314269", 1),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.CLIENT_ERROR) to EventClassInfo("0aff891b-7fee-4295-b442-b0175089e4d9", 1),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.UNKNOWN) to EventClassInfo("3d88c134-eff4-4035-8c61-77970932242d", 1),
    )
}
