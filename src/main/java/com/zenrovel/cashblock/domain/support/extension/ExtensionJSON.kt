package com.zenrovel.cashblock.domain.support.extension

import org.joda.time.DateTime
import org.json.JSONArray
import org.json.JSONObject

/**
 * Readers for response JSON: a missing, null or mistyped value gives [defaultValue] instead of
 * throwing.
 */
fun JSONObject.toStringValue(key: String, defaultValue: String = ""): String =
    if (has(key) && !isNull(key)) optString(key, defaultValue) else defaultValue

fun JSONObject.toIntValue(key: String, defaultValue: Int = 0): Int =
    if (has(key) && !isNull(key)) optInt(key, defaultValue) else defaultValue

fun JSONObject.toLongValue(key: String, defaultValue: Long = 0L): Long =
    if (has(key) && !isNull(key)) optLong(key, defaultValue) else defaultValue

fun JSONObject.toFloatValue(key: String, defaultValue: Float = 0f): Float =
    if (has(key) && !isNull(key)) optDouble(key, defaultValue.toDouble()).toFloat() else defaultValue

fun JSONObject.toBooleanValue(key: String, defaultValue: Boolean = false): Boolean =
    if (has(key) && !isNull(key)) optBoolean(key, defaultValue) else defaultValue

fun JSONObject.toJSONObjectValue(key: String): JSONObject? = optJSONObject(key)

fun JSONObject.toJSONArrayValue(key: String): JSONArray? = optJSONArray(key)

/**
 * An ISO-8601 text such as "2024-01-31T10:00:00+09:00"; absent or unparsable gives null.
 */
fun JSONObject.toDateTimeValue(key: String): DateTime? =
    toStringValue(key).takeIf { it.isNotBlank() }?.let { runCatching { DateTime.parse(it) }.getOrNull() }

/**
 * Runs [block] on each object of the array in order; entries that are not objects are skipped.
 */
infix fun JSONArray.until(block: (JSONObject) -> Unit) {
    for (index in 0 until length()) {
        optJSONObject(index)?.let(block)
    }
}
