/*
 * Reads and writes the invoke wrapper (InvokeData), which holds one optional InvokeResult decoded
 * by MessageAdapter.
 */
package app.ad.json

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object InvokeAdapter: Adapter<ads.request.InvokeData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ads.request.InvokeData {
        var invoke: ads.request.InvokeResult? = null
        // The loop continues only while the next name is "invoke", the single entry at index 0,
        // and any other result ends it; an absent key leaves invoke null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            invoke = MessageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        return ads.request.InvokeData(invoke)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ads.request.InvokeData) {
        writer.name("invoke")
        MessageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.invoke)
    }

    val RESPONSE_NAMES = listOf("invoke")
}
