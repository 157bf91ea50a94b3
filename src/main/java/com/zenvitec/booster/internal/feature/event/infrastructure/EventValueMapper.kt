/*
 * Turns a map of input values into a map of strings, one per key, for use as event values. The Map
 * overload wraps the map in a JSONObject and passes it to the JSONObject overload, which walks the
 * keys. Strings, booleans, numbers, dates, URLs and UUIDs become their toString text. Nested JSON
 * arrays and objects go through Gson's JsonParser and are written back as JSON text.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.google.gson.JsonParser
import org.json.JSONArray
import org.json.JSONObject
import java.net.URL
import java.util.Date
import java.util.UUID

/**
 * Maps client input values to EventValues directly
 */
internal class EventValueMapper {
    /**
     * One parser instance is reused for every nested value in every call.
     */
    private val gson: JsonParser = JsonParser()

    /**
     * Converts [map] values into event values.
     * @param map values should be strings, booleans, numbers, dates, URLs, UUIDs, or lists or maps of them.
     * @return event value map with every value converted to a string.
     */
    fun eventValuesFrom(map: Map<String, Any?>): Map<String, String> {
        return eventValuesFrom(JSONObject(map))
    }

    fun eventValuesFrom(jsonObject: JSONObject): Map<String, String> {
        val result = mutableMapOf<String, String>()

        if (jsonObject.keys() == JSONObject.NULL) {
            return result
        }

        val it = jsonObject.keys()
        while (it.hasNext()) {
            val key = it.next()
            val value = jsonObject.get(key)

            val resultValue: String = when {
                isPrimitiveValue(value) -> {
                    value.toString()
                }
                isJsonValue(value) -> {
                    // For example, an array holding 1 and "x" is printed by JSONArray as [1,"x"];
                    // Gson parses that text and prints [1,"x"] again.
                    gson.parse(value.toString()).toString()
                }
                else -> {
                    throw RuntimeException("$value is not supported type")
                }
            }

            result[key] = resultValue
        }

        return result
    }

    companion object {
        /**
         * Null counts as not primitive, so it falls through to the JSON check.
         */
        private fun isPrimitiveValue(value: Any?): Boolean {
            if (value == null) {
                return false
            }

            return value is String ||
                value is Boolean ||
                value is Number ||
                value is Date ||
                value is URL ||
                value is UUID
        }

        /**
         * Any value that is not a JSONArray or JSONObject returns true; containers are checked
         * item by item, recursing into nested containers.
         */
        private fun isJsonValue(value: Any?): Boolean {
            if (value is JSONArray) {
                val it = value.length()
                for (i in 0 until it) {
                    val itemValue = value.get(i)
                    if (!isPrimitiveValue(itemValue)) {
                        if (!isJsonValue(itemValue)) {
                            return false
                        }
                    }
                }
            }

            if (value is JSONObject) {
                val it = value.keys()
                while (it.hasNext()) {
                    val itemValue = value.get(it.next())
                    if (!isPrimitiveValue(itemValue)) {
                        if (!isJsonValue(itemValue)) {
                            return false
                        }
                    }
                }
            }

            return true
        }
    }
}
