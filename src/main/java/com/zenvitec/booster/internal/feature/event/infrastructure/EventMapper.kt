/*
 * Converts an Event to a JSON request body, and to and from its Room row. The row keeps
 * eventValues as a Gson JSON string, and reading it back parses that string into a map.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.library.date.formattedString
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

internal fun Event.toBody(): JsonObject {
    return JsonObject().apply {
        // user_id is left out of the body entirely when userId is null.
        this@toBody.userId?.let {
            addProperty("user_id", it)
        }
        addProperty("event_name", this@toBody.eventName)
        addProperty("event_time", this@toBody.createdAt.formattedString())
        addProperty("event_id", this@toBody.id)

        // Values are written as top-level properties after the fixed fields, so a key such as
        // event_name would replace that field.
        this@toBody.eventValues.forEach { (key, value) ->
            addProperty(key, value.toString())
        }
    }
}

/**
 * A new row always has fetchedAt 0.
 */
internal fun Event.toLocalDto(): EventLocalDto {
    return EventLocalDto(
        id = this.id,
        userId = this.userId,
        name = this.eventName,
        values = Gson().toJson(this.eventValues),
        createdAt = this.createdAt,
        fetchedAt = 0
    )
}

internal fun EventLocalDto.toModel(): Event {
    val type = object : TypeToken<Map<String, String>>() {}.type
    val eventValues = Gson().fromJson<Map<String, String>>(this.values, type)
    return Event(
        id = this.id,
        userId = this.userId,
        eventName = this.name,
        eventValues = eventValues,
        createdAt = this.createdAt
    )
}

internal fun List<Event>.toBody(): JsonArray {
    return JsonArray().apply {
        this@toBody.forEach {
            add(it.toBody())
        }
    }
}
