/*
 * Serializes a GetRemoteConfigQuery's variables into a JSON object the caller has already opened.
 * The three required strings are written first, then each optional field only when it holds a
 * value.
 */
package app.ad.json

import ads.request.GetRemoteConfigQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

/**
 * Writes the variables of GetRemoteConfig: the RemoteConfigInput under "input"; metaInfo and
 * production are written only when present.
 */
object GetRemoteConfigQueryAdapter {

    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRemoteConfigQuery) {
        val input = value.input
        // The writer must already be inside the variables object, so "input" becomes one key of
        // it, and its fields nest in the object opened next.
        writer.name("input")
        writer.beginObject()
        writer.name("uid")
        StringAdapter.toJson(writer, customScalarAdapters, input.uid)
        writer.name("sdkv")
        StringAdapter.toJson(writer, customScalarAdapters, input.sdkv)
        writer.name("tagHash")
        StringAdapter.toJson(writer, customScalarAdapters, input.tagHash)
        // The presence check comes before writer.name so an absent field leaves no key without a
        // value. For example, metaInfo absent and production present as true gives
        // {"uid":…,"sdkv":…,"tagHash":…,"production":true}.
        if (input.metaInfo is Optional.Present) {
            writer.name("metaInfo")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.metaInfo)
        }
        if (input.production is Optional.Present) {
            writer.name("production")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, input.production)
        }
        writer.endObject()
    }
}
