/*
 * Reads the event_type_filter list from JSON through Gson.
 */
package com.zenvitec.bi.internal.data.model.event

import com.google.gson.annotations.SerializedName

internal data class EventResponse(
    @field:SerializedName("event_type_filter") val eventTypeFilter: List<String>,
)
