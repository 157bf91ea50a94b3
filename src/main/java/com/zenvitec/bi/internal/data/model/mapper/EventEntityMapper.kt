package com.zenvitec.bi.internal.data.model.mapper

import com.zenvitec.bi.internal.data.model.event.Event
import com.zenvitec.bi.internal.data.model.event.EventEntity
import org.json.JSONObject

/**
 * A tracked event as it is stored: its attributes as one JSON object text. An event without a
 * type or name is not stored (null).
 */
class EventEntityMapper {
    fun transform(event: Event): EventEntity? {
        if (event.type == null || event.name == null) {
            return null
        }
        return EventEntity.Builder()
            .unitId(event.unitId)
            .type(event.type)
            .name(event.name)
            .attributes(event.attributes?.let { JSONObject(it).toString() })
            .createdAt(event.createdAt)
            .build()
    }
}
