package com.zenvitec.bi.internal.data.model.mapper

import com.zenvitec.bi.internal.data.model.event.EventDto
import com.zenvitec.bi.internal.data.model.event.EventEntity

/**
 * A stored event as it is uploaded, with its time as UTC ISO-8601 text. A row without a type or
 * name is not uploaded (null).
 */
class EventDtoMapper {
    internal fun transform(eventEntity: EventEntity): EventDto? {
        if (eventEntity.type == null || eventEntity.name == null) {
            return null
        }
        return EventDto(
            unitId = eventEntity.unitId,
            type = eventEntity.type,
            name = eventEntity.name,
            createdAt = eventEntity.createdAtString,
            attributes = eventEntity.attributes,
        )
    }
}
