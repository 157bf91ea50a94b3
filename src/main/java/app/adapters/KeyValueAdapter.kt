/*
 * Writes an invoke input as a flat set of GraphQL JSON fields for sending; reading it back throws.
 */
package app.adapters

import ads.model.InvokeInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object KeyValueAdapter : Adapter<ads.model.InvokeInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ads.model.InvokeInput {
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ads.model.InvokeInput) {
        // uid, key and time are always written. Only value can be left out, and a Present(null)
        // value writes "value":null.
        writer.name("uid");StringAdapter.toJson(writer, customScalarAdapters, value.uid)
        writer.name("key");StringAdapter.toJson(writer, customScalarAdapters, value.key)
        if(value.value is Optional.Present) { writer.name("value"); NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.value)}
        // time goes through the non-null AnyAdapter, so its JSON form follows the runtime type of
        // the value.
        writer.name("time");AnyAdapter.toJson(writer, customScalarAdapters, value.time)
    }
}
