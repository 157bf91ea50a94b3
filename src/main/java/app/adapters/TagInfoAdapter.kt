/*
 * Writes a remote-config input as GraphQL JSON fields for a request: three required strings
 * followed by two optional fields. Like the other adapters here, it emits bare fields, leaves the
 * object braces to its caller and throws if asked to read.
 */
package app.adapters

import ads.model.RemoteConfigInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object TagInfoAdapter : Adapter<ads.model.RemoteConfigInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ads.model.RemoteConfigInput {
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ads.model.RemoteConfigInput) {
        // uid, sdkv and tagHash are non-null and written unconditionally, in this order.
        writer.name("uid");StringAdapter.toJson(writer, customScalarAdapters, value.uid)
        writer.name("sdkv");StringAdapter.toJson(writer, customScalarAdapters, value.sdkv)
        writer.name("tagHash");StringAdapter.toJson(writer, customScalarAdapters, value.tagHash)
        // metaInfo and production appear only when Present; Absent omits the key, and
        // Present(null) sends an explicit null.
        if(value.metaInfo is Optional.Present) { writer.name("metaInfo"); NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.metaInfo)}
        if(value.production is Optional.Present) { writer.name("production"); NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.production)}
    }
}
