/*
 * Serializes an InvokeMutation's variables, where the whole input is both optional and nullable.
 * The result is one of three shapes: no "input" key, "input":null, or an object with uid, key, an
 * optional value and time.
 */
package app.ad.json

import ads.model.InvokeInput
import ads.request.InvokeMutation
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

/**
 * Writes the variables of Invoke: the optional InvokeInput under "input" (nothing when absent,
 * null when present as null).
 */
object InvokeMutationAdapter {

    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InvokeMutation) {
        val optional = value.input
        // Returning before writer.name leaves no key behind when the input is absent.
        if (optional !is Optional.Present) return
        writer.name("input")
        val input = optional.value as InvokeInput?
        if (input == null) {
            // A present null ends here, without opening an object.
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("uid")
        StringAdapter.toJson(writer, customScalarAdapters, input.uid)
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, input.key)
        if (input.value is Optional.Present) {
            writer.name("value")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.value)
        }
        writer.name("time")
        // time has no presence check, so every present input carries it, written in whatever form
        // AnyAdapter gives its value.
        AnyAdapter.toJson(writer, customScalarAdapters, input.time)
        writer.endObject()
    }
}
