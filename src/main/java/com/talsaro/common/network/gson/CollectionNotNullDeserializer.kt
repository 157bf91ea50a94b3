package com.talsaro.common.network.gson

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads a collection with gson (a Gson without this adapter) and leaves out its null elements, so
 * a list from the server never hands a null item to its reader.
 */
class CollectionNotNullDeserializer<T, C : MutableCollection<T>>(private val gson: Gson) : JsonDeserializer<C> {
    override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext?): C? {
        val collection: C = gson.fromJson(json, typeOfT) ?: return null
        collection.removeAll { it == null }
        return collection
    }
}
