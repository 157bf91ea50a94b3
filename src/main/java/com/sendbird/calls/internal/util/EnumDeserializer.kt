/*
 * Turns a JSON string into a constant of enum T by case-insensitive name match; a null element or
 * empty string gives defaultEnumValue, and a name matching no constant gives unknownEnumValue.
 */
package com.sendbird.calls.internal.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class EnumDeserializer<T: Enum<T>>(
    private val defaultEnumValue: T,
    private val unknownEnumValue: T
) : JsonDeserializer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): T {
        return json?.asString?.let { value ->
            if (value.isEmpty()) {
                defaultEnumValue
            } else {
                // rawType yields the enum class, whose constants are searched, so "active" would
                // match a constant named ACTIVE.
                val enumClass = typeOfT?.let { TypeToken.get(it).rawType }
                enumClass?.enumConstants?.find {
                    (it as Enum<*>).name.equals(value, ignoreCase = true)
                } as? T ?: unknownEnumValue
            }
        } ?: defaultEnumValue
    }
}
