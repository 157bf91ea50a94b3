/*
 * Converts a creative's width and height between the JSON members w and h and CreativeSize2. Both
 * values are optional doubles, and the braces come from the obj() wrapper used in AdAdapter2.
 */
package app.ad.json

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ads.request.CreativeSize2

object SizeAdapter2 : Adapter<CreativeSize2> {
    val RESPONSE_NAMES = listOf<String>("w", "h")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreativeSize2 {
        var w: Double? = null
        var h: Double? = null

        // A missing key leaves its value null, so {"w": 320} yields w as 320.0 and h as null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> w = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> h = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CreativeSize2(w = w, h = h)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreativeSize2) {
        // Both keys are always written, with an explicit null for an absent dimension.
        writer.name("w")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.w)
        writer.name("h")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.h)
    }
}
