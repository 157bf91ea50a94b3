/*
 * Maps click-event payload strings to enum constants.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.model

internal enum class PriorityContentClickEvent(val payload: String) {
    NATIVE_OVERLAY_CLICK("click"),
    NATIVE_OVERLAY_CLOSE("close"),
    ;

    companion object {
        /**
         * The match is exact and case-sensitive, so null or an unknown payload such as "tap" gives
         * null.
         */
        fun fromPayload(payload: String?): PriorityContentClickEvent? = entries
            .firstOrNull { it.payload == payload }
    }
}
