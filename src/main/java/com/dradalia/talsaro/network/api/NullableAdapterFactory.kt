/*
 * Serializes values through Gson while dropping members whose value is JSON null, unless the
 * member name is in a name list held in the companion object. Each adapter lets the next factory's
 * adapter build a JSON tree and strips null members from its top-level object. It then writes that
 * object with null serialization forced on, so the nulls that were kept still appear. Reading
 * passes straight through to the delegate.
 */
package com.dradalia.talsaro.network.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

import java.io.IOException

class NullableAdapterFactory : TypeAdapterFactory {

    companion object {
        /**
         * Shared by every adapter this factory creates, so any change applies to all later writes.
         */
        private val serializeNullMembers: MutableList<String> = mutableListOf()

        @JvmStatic
        fun addSerializeNullMembers(vararg strings: String) {
            serializeNullMembers.addAll(strings.toList())
        }

        @JvmStatic
        fun clearSerializeNullMembers() = serializeNullMembers.clear()

        @JvmStatic
        fun setSerializeNullMembers(vararg strings: String) {
            serializeNullMembers.clear()
            addSerializeNullMembers(*strings)
        }
    }

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        return object : TypeAdapter<T>() {
            /**
             * The delegate skips this factory, so writing through it does not come back into this
             * adapter.
             */
            val delegateAdapter = gson.getDelegateAdapter(this@NullableAdapterFactory, type)
            val elementAdapter = gson.getAdapter(JsonElement::class.java)

            @Throws(IOException::class)
            override fun write(out: JsonWriter, value: T) {
                val jsonElement: JsonElement = delegateAdapter.toJsonTree(value)
                if (jsonElement.isJsonObject) {
                    val jsonObject: JsonObject = jsonElement.getAsJsonObject()
                    val iterator: MutableIterator<String> = jsonObject.keySet().iterator()
                    while (iterator.hasNext()) {
                        val key = iterator.next()
                        // Example: with the list holding c, {"a":null,"b":1,"c":null} is written
                        // as {"b":1,"c":null}; removing through the iterator keeps the iteration
                        // valid.
                        if (jsonObject.get(key) is JsonNull && !serializeNullMembers.contains(key)) iterator.remove()
                    }

                    // The writer's own null setting is saved here and restored once the object is
                    // written.
                    val serializeNull = out.getSerializeNulls()
                    out.setSerializeNulls(true)
                    elementAdapter.write(out, jsonObject)
                    out.setSerializeNulls(serializeNull)
                } else
                    delegateAdapter.write(out, value)
            }

            @Throws(IOException::class)
            override fun read(inReader: JsonReader): T {
                return delegateAdapter.read(inReader);
            }
        };
    }
}
