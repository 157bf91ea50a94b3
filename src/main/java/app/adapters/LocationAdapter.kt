/*
 * Writes a location's lon and lat as GraphQL JSON fields without enclosing braces; callers nest it
 * with obj(), as DeviceInfoAdapter does.
 */
package app.adapters

import ads.model.Location
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object LocationAdapter : Adapter<ads.model.Location> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ads.model.Location {
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ads.model.Location) {
        // Each coordinate is written only when Present, so a location with both Absent becomes an
        // empty object {} once wrapped by obj().
        if(value.lon is Optional.Present) { writer.name("lon"); NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.lon)}
        if(value.lat is Optional.Present) { writer.name("lat"); NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.lat)}
    }
}
