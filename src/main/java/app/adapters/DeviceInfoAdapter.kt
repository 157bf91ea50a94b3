/*
 * Serializes an ad-request input object into GraphQL JSON field by field, and only writes, never
 * reads. toJson emits name/value pairs without opening or closing an object, so the caller must
 * already be inside one. obj() opens and closes that object for size and loc, where SizeAdapter
 * and LocationAdapter are nested.
 */
package app.adapters

import ads.model.AdRequest
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object DeviceInfoAdapter : Adapter<AdRequest> {

    /**
     * Reading is not supported: any call throws IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdRequest {
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AdRequest) {
        // uid is required and always written. Each optional field after it is written only when
        // Present, so Absent leaves the key out entirely while Present(null) writes the key with a
        // JSON null.
        writer.name("uid");StringAdapter.toJson(writer, customScalarAdapters, value.uid)
        if(value.unit is Optional.Present) { writer.name("unit"); NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.unit)}
        if(value.pf is Optional.Present) { writer.name("pf"); NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.pf)}
        if(value.lcl is Optional.Present) { writer.name("lcl"); NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lcl)}
        if(value.tz is Optional.Present) { writer.name("tz"); NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tz)}
        if(value.model is Optional.Present) { writer.name("model"); NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.model)}
        if(value.osv is Optional.Present) { writer.name("osv"); NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.osv)}
        if(value.sdkv is Optional.Present) { writer.name("sdkv"); NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sdkv)}
        if(value.appv is Optional.Present) { writer.name("appv"); NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.appv)}
        // obj() wraps SizeAdapter's bare fields in braces, and nullable() lets Present(null) come
        // out as null; e.g. size = Present(AdSize(Present(320.0), Absent)) gives
        // "size":{"w":320.0}.
        if(value.size is Optional.Present) { writer.name("size"); SizeAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.size)}
        if(value.loc is Optional.Present) { writer.name("loc"); LocationAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.loc)}
        if(value.portrait is Optional.Present) { writer.name("portrait"); NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.portrait)}
        // NullableAnyAdapter picks the JSON form from the runtime type of reqAt's value.
        if(value.reqAt is Optional.Present) { writer.name("reqAt"); NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.reqAt)}
    }
}
