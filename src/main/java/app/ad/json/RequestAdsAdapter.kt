/*
 * Reads and writes the top-level data object, which holds one optional requestAds array whose
 * entries are parsed by AdAdapter2.
 */
package app.ad.json

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import ads.request.Data
import ads.request.RequestAd2

object RequestAdsAdapter : Adapter<Data> {
    val RESPONSE_NAMES = listOf<String>("requestAds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var requestAds: List<RequestAd2?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The adapter chain reads from outer to inner: the array itself may be null, each
                // element may be null, and each non-null element is an object parsed by
                // AdAdapter2. For example, [null, {"id":"a"}] gives a two-element list whose first
                // entry is null.
                0 -> requestAds = AdAdapter2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Data(requestAds = requestAds)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("requestAds")
        AdAdapter2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.requestAds)
    }
}
