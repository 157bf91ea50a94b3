/*
 * Converts a creative's size, two optional numbers named w and h, between JSON and CreativeSize,
 * and is used nested under the ad's "creativeSize" key.
 */
package app.ad.json

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SizeAdapter : Adapter<ads.request.CreativeSize> {

    /**
     * Both values decode as Double, so an integer such as 320 in the input reads as 320.0. A
     * missing key leaves its value null, and the loop stops at the first result other than 0 or 1.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ads.request.CreativeSize {
        var w: Double? = null
        var h: Double? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> w = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> h = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ads.request.CreativeSize(w, h)
    }

    /**
     * Both keys are always written, so a size with only w set still comes out with "h" as a JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ads.request.CreativeSize) {
        writer.name("w")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.w)
        writer.name("h")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.h)
    }

    val RESPONSE_NAMES = listOf("w", "h")
}
