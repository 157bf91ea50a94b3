/*
 * Converts one ad entry between its JSON object members and RequestAd2. It reads eleven named
 * fields in any order and writes them back in one fixed order. Scalar fields go through stock
 * adapters, while the creativeSize and popupOptions sub-objects go through SizeAdapter2 and
 * PopupOptionsAdapter, each wrapped with obj() and nullable(). Both methods handle only the
 * members inside an object; the surrounding braces come from whatever wraps this adapter with
 * obj(), as RequestAdsAdapter does.
 */
package app.ad.json

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import ads.request.CreativeSize2
import ads.request.PopupOptions2
import ads.request.RequestAd2

object AdAdapter2 : Adapter<RequestAd2> {
    /**
     * The position of each name is the number matched in the when branches of fromJson, so
     * reordering or inserting a name here means renumbering those branches; for example,
     * "popupOptions" sits at index 9.
     */
    val RESPONSE_NAMES = listOf<String>("id", "format", "creative", "callToAction", "destinationURL", "creativeSize", "campaignStartTime", "campaignEndTime", "splashCloseTime", "popupOptions", "cpId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestAd2 {
        var id: String? = null
        var format: Int? = null
        var creative: String? = null
        var callToAction: String? = null
        var destinationURL: String? = null
        var creativeSize: CreativeSize2? = null
        var campaignStartTime: kotlin.Any? = null
        var campaignEndTime: kotlin.Any? = null
        var splashCloseTime: Int? = null
        var popupOptions: PopupOptions2? = null
        var cpId: String? = null

        // Keys can arrive in any order. A key that appears twice keeps its last value, and a key
        // that never appears leaves its local at null. Any selectName result outside 0 to 10 ends
        // the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only id uses the non-null StringAdapter, so a JSON null for id fails here
                // instead of being stored.
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> format = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> creative = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> callToAction = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> destinationURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> creativeSize = SizeAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                // The campaign times are read through NullableAnyAdapter with no fixed type, so
                // whatever JSON value sits there is kept as read.
                6 -> campaignStartTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                7 -> campaignEndTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                8 -> splashCloseTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                9 -> popupOptions = PopupOptionsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                10 -> cpId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The !! makes id mandatory: if the object had no id key, building the result throws
        // rather than returning an ad without one.
        return RequestAd2(id = id!!, format = format, creative = creative, callToAction = callToAction, destinationURL = destinationURL, creativeSize = creativeSize, campaignStartTime = campaignStartTime, campaignEndTime = campaignEndTime, splashCloseTime = splashCloseTime, popupOptions = popupOptions, cpId = cpId)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestAd2) {
        // Every field is written, nulls included, in the same order as RESPONSE_NAMES, so a
        // written object always carries all eleven keys.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("format")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.format)
        writer.name("creative")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.creative)
        writer.name("callToAction")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.callToAction)
        writer.name("destinationURL")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.destinationURL)
        writer.name("creativeSize")
        SizeAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.creativeSize)
        writer.name("campaignStartTime")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.campaignStartTime)
        writer.name("campaignEndTime")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.campaignEndTime)
        writer.name("splashCloseTime")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.splashCloseTime)
        writer.name("popupOptions")
        PopupOptionsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.popupOptions)
        writer.name("cpId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.cpId)
    }
}
