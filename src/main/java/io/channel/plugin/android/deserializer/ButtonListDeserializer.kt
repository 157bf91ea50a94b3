/*
 * Deserializes a JSON array into a list of Button objects, reading each element with a private
 * Gson that knows Action's subtypes, so actions nested in a button come out as their concrete
 * classes.
 */
package io.channel.plugin.android.deserializer

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import io.channel.plugin.android.model.api.Button

import java.lang.reflect.Type

internal class ButtonListDeserializer : JsonDeserializer<List<Button>> {
    private val gson = GsonBuilder()
        .registerTypeAdapterFactory(AppCommandRuntimeTypeAdapterFactory.createActionAdapterFactory())
        .create()

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): List<Button> {
        return ArrayList<Button>().apply {
            // A non-array input, or any element that is not an object, throws from asJsonArray or
            // asJsonObject; an empty array gives an empty list.
            json.asJsonArray.forEach {
                val button = gson.fromJson(it.asJsonObject, Button::class.java)
                add(button)
            }
        }
    }
}
