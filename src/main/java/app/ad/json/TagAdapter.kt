/*
 * Converts the remote configuration object (RemoteConfig) between JSON and Kotlin; it has three
 * required fields and one untyped field. It runs nested under RemoteConfigAdapter, whose obj()
 * wrapper opens and closes the enclosing object.
 */
package app.ad.json

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TagAdapter: Adapter<ads.request.RemoteConfig> {

    /**
     * displayTag, displayTagMacro and active must all be present: each is unwrapped with !! when
     * the result is built, so leaving out any one of them throws a NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ads.request.RemoteConfig {
        var displayTag: String? = null
        var displayTagMacro: String? = null
        var active: Boolean? = null
        var resAt: Any? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> displayTag = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> displayTagMacro = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> active = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // NullableAnyAdapter keeps whatever JSON value arrives here as an untyped value,
                // and RemoteConfig receives it as Any?.
                3 -> resAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ads.request.RemoteConfig(displayTag!!, displayTagMacro!!, active!!, resAt)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ads.request.RemoteConfig) {
        writer.name("displayTag")
        StringAdapter.toJson(writer, customScalarAdapters, value.displayTag)
        writer.name("displayTagMacro")
        StringAdapter.toJson(writer, customScalarAdapters, value.displayTagMacro)
        writer.name("active")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
        writer.name("resAt")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.resAt)
    }

    val RESPONSE_NAMES = listOf("displayTag", "displayTagMacro", "active", "resAt")
}
