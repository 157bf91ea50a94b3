/*
 * Reads and writes the getRemoteConfig wrapper (GetRemoteConfigData) and hands the inner object to
 * TagAdapter, wrapped in obj() and nullable().
 */
package app.ad.json

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object RemoteConfigAdapter: Adapter<ads.request.GetRemoteConfigData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ads.request.GetRemoteConfigData {
        var getRemoteConfig: ads.request.RemoteConfig? = null
        // Only the name at index 0, "getRemoteConfig", keeps the loop going; if that key is absent
        // or its value is a JSON null, the result holds null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            getRemoteConfig = TagAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        return ads.request.GetRemoteConfigData(getRemoteConfig)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ads.request.GetRemoteConfigData) {
        writer.name("getRemoteConfig")
        TagAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.getRemoteConfig)
    }

    val RESPONSE_NAMES = listOf("getRemoteConfig")
}
