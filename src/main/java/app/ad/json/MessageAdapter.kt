/*
 * Converts InvokeResult to and from a JSON object that has a single required message string.
 */
package app.ad.json

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MessageAdapter: Adapter<ads.request.InvokeResult> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ads.request.InvokeResult {
        var message: String? = null
        // If the loop ends without reading message, the !! below throws a NullPointerException
        // rather than building a result with no message.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            message = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        return ads.request.InvokeResult(message!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ads.request.InvokeResult) {
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    val RESPONSE_NAMES = listOf("message")
}
