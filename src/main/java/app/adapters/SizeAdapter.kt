/*
 * Writes an ad size's w and h as GraphQL JSON fields for nesting under obj(); reading is refused
 * with an exception.
 */
package app.adapters

import ads.model.AdSize
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object SizeAdapter : Adapter<ads.model.AdSize> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ads.model.AdSize {
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ads.model.AdSize) {
        // Absent dimensions are skipped and Present(null) writes null; e.g. w = Present(300.0)
        // with h = Absent gives just "w":300.0.
        if(value.w is Optional.Present) { writer.name("w"); NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.w)}
        if(value.h is Optional.Present) { writer.name("h"); NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.h)}
    }
}
