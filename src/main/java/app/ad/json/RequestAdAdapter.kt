/*
 * Reads and writes the requestAd wrapper (RequestAdData) and hands the inner ad object to
 * AdAdapter, wrapped in obj() and nullable().
 */
package app.ad.json

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object RequestAdAdapter: Adapter<ads.request.RequestAdData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ads.request.RequestAdData {
        var requestAd: ads.request.RequestAd? = null
        // A null or absent requestAd gives RequestAdData(null). AdAdapter's required-id check runs
        // only when an ad object is actually present.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            requestAd = AdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        return ads.request.RequestAdData(requestAd)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ads.request.RequestAdData) {
        writer.name("requestAd")
        AdAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.requestAd)
    }

    val RESPONSE_NAMES = listOf("requestAd")
}
