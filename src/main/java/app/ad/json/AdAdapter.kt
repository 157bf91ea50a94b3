/*
 * Converts the ad object (RequestAd) between JSON and Kotlin with Apollo's adapter API, one field
 * at a time. fromJson walks the field names with selectName and decodes each one, either with a
 * scalar adapter or with the nested ProfileAdapter, TextAdapter or SizeAdapter, and then builds
 * the RequestAd. toJson writes the same nineteen fields back in the same order. Neither method
 * opens or closes the JSON object itself, so each must run inside a wrapper such as the obj() that
 * RequestAdAdapter puts around it.
 */
package app.ad.json

import ads.request.Extra
import ads.request.Profile
import ads.request.RequestAd
import ads.request.CreativeSize
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AdAdapter: Adapter<RequestAd> {

    /**
     * Each field starts as null and is set only when its name is read, so a field missing from the
     * input stays null, and if a name appears twice the later value wins. Only id is required: it
     * is unwrapped with !! at the end, so input without an id throws a NullPointerException
     * instead of returning an ad.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestAd {
        var id: String? = null
        var creative: String? = null
        var action: Int? = null
        var format: Int? = null
        var icon: String? = null
        var cover: String? = null
        var advertiser: String? = null
        var advertiserURL: String? = null
        var body: String? = null
        var headline: String? = null
        var callToAction: String? = null
        var destinationURL: String? = null
        var accountTag: String? = null
        var creativeTag: String? = null
        var profile: Profile? = null
        var extra: List<Extra?>? = null
        var asset: String? = null
        var splashCloseTime: Int? = null
        var creativeSize: CreativeSize? = null
        while (true) {
            // selectName returns the position of the next field name within RESPONSE_NAMES, so
            // each branch number must match that list's order; "headline" sits at position 9 and
            // lands in branch 9. Any other result, including the end of the object, falls to else
            // and stops the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> creative = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> action = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> format = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> cover = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> advertiser = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> advertiserURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> body = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> callToAction = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                11 -> destinationURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                12 -> accountTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                13 -> creativeTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj() lets the nested adapter see only the inner fields, and nullable() lets a
                // JSON null through as null.
                14 -> profile = ProfileAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // The array as a whole may be null, and so may each entry, so [null, {"id":"a"}]
                // reads as a two-item list whose first item is null.
                15 -> extra = TextAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                16 -> asset = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                17 -> splashCloseTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                18 -> creativeSize = SizeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return RequestAd(id!!, creative, action, format, icon, cover, advertiser, advertiserURL, body, headline, callToAction, destinationURL, accountTag, creativeTag, profile, extra, asset, splashCloseTime, creativeSize)
    }

    /**
     * Every key is written, even when its value is null, so the output always has all nineteen
     * keys, and a null profile or creativeSize appears as a JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestAd) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("creative")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.creative)
        writer.name("action")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.action)
        writer.name("format")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.format)
        writer.name("icon")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)
        writer.name("cover")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.cover)
        writer.name("advertiser")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.advertiser)
        writer.name("advertiserURL")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.advertiserURL)
        writer.name("body")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)
        writer.name("headline")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
        writer.name("callToAction")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.callToAction)
        writer.name("destinationURL")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.destinationURL)
        writer.name("accountTag")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountTag)
        writer.name("creativeTag")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.creativeTag)
        writer.name("profile")
        ProfileAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
        writer.name("extra")
        TextAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.extra)
        writer.name("asset")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.asset)
        writer.name("splashCloseTime")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.splashCloseTime)
        writer.name("creativeSize")
        SizeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.creativeSize)
    }

    /**
     * Inserting a name in the middle shifts every later index, so the when branches in fromJson
     * must move with it.
     */
    val RESPONSE_NAMES = listOf("id", "creative", "action", "format", "icon", "cover", "advertiser", "advertiserURL", "body", "headline", "callToAction", "destinationURL", "accountTag", "creativeTag", "profile", "extra", "asset", "splashCloseTime", "creativeSize")
}
