/*
 * Turns an AdRequest into the JSON value of the "input" variable. uid is written unconditionally,
 * and every other field goes through a presence check; size and loc are nested objects whose own
 * numbers are optional too. toJson serves RequestAds, while BenefitAlarmUseCase calls
 * writeAdRequest directly for RequestAd, so both queries send the same input shape.
 */
package app.ad.json

import ads.model.AdRequest
import ads.model.AdSize
import ads.model.Location
import ads.request.RequestAdsQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

/**
 * Writes the variables of RequestAds: the one AdRequest under "input". Fields left
 * Optional.Absent are not written at all; a present null is written as null.
 */
object RequestAdsSerializer {

    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestAdsQuery) {
        // The writer must already be inside the variables object, and this call adds its single
        // key.
        writer.name("input")
        writeAdRequest(writer, customScalarAdapters, value.input)
    }

    /**
     * Internal so the single-ad query writer can reuse it. It writes exactly one JSON object and
     * leaves the writer just after its closing brace.
     */
    internal fun writeAdRequest(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AdRequest) {
        writer.beginObject()
        writer.name("uid")
        StringAdapter.toJson(writer, customScalarAdapters, value.uid)
        // Keys come out in a fixed order: uid, unit, pf, lcl, tz, model, osv, sdkv, appv, then
        // size, loc, portrait and reqAt.
        writeString(writer, customScalarAdapters, "unit", value.unit)
        writeString(writer, customScalarAdapters, "pf", value.pf)
        writeString(writer, customScalarAdapters, "lcl", value.lcl)
        writeString(writer, customScalarAdapters, "tz", value.tz)
        writeString(writer, customScalarAdapters, "model", value.model)
        writeString(writer, customScalarAdapters, "osv", value.osv)
        writeString(writer, customScalarAdapters, "sdkv", value.sdkv)
        writeString(writer, customScalarAdapters, "appv", value.appv)
        // There are three cases. Absent writes nothing, Present(null) writes "size":null, and
        // Present(AdSize(w = Present(320.0), h = Absent)) writes "size":{"w":320.0}.
        if (value.size is Optional.Present) {
            writer.name("size")
            val size: AdSize? = value.size.value
            if (size == null) {
                writer.nullValue()
            } else {
                writer.beginObject()
                writeDouble(writer, customScalarAdapters, "w", size.w)
                writeDouble(writer, customScalarAdapters, "h", size.h)
                writer.endObject()
            }
        }
        // loc follows the same three cases as size, writing lon before lat.
        if (value.loc is Optional.Present) {
            writer.name("loc")
            val loc: Location? = value.loc.value
            if (loc == null) {
                writer.nullValue()
            } else {
                writer.beginObject()
                writeDouble(writer, customScalarAdapters, "lon", loc.lon)
                writeDouble(writer, customScalarAdapters, "lat", loc.lat)
                writer.endObject()
            }
        }
        if (value.portrait is Optional.Present) {
            writer.name("portrait")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.portrait)
        }
        if (value.reqAt is Optional.Present) {
            writer.name("reqAt")
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.reqAt)
        }
        writer.endObject()
    }

    /**
     * The name is written only when the value is present, so an absent field never leaves a key
     * without a value behind.
     */
    private fun writeString(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, name: String, value: Optional<String?>) {
        if (value is Optional.Present) {
            writer.name(name)
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value)
        }
    }

    /**
     * Follows the same rule as writeString, for the numeric fields of size and loc.
     */
    private fun writeDouble(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, name: String, value: Optional<Double?>) {
        if (value is Optional.Present) {
            writer.name(name)
            NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value)
        }
    }
}
