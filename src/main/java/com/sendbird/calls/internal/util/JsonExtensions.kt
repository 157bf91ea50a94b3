package com.sendbird.calls.internal.util

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.sendbird.calls.internal.command.CommandFactory

/**
 * The body of a request that sends no data.
 */
internal fun getEmptyJson(): String = "{}"

/**
 * Adds value under key unless it is null.
 */
internal fun JsonObject.addIfNotNull(key: String, value: Any?) {
    if (value != null) addNullable(key, value)
}

/**
 * Adds value under key; null is written as a JSON null.
 */
internal fun JsonObject.addNullable(key: String, value: Any?) {
    when (value) {
        null -> add(key, JsonNull.INSTANCE)
        is JsonElement -> add(key, value)
        is String -> addProperty(key, value)
        is Number -> addProperty(key, value)
        is Boolean -> addProperty(key, value)
        is Char -> addProperty(key, value)
        else -> add(key, CommandFactory.gson.toJsonTree(value))
    }
}

/**
 * The map as a JSON object, each value written by its type.
 */
internal fun Map<String, *>.toJsonObject(): JsonObject = JsonObject().also { obj ->
    forEach { (k, v) -> obj.addNullable(k, v) }
}
