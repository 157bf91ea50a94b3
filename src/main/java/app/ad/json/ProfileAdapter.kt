/*
 * Converts an advertiser Profile to and from JSON through three optional string fields:
 * displayLogo, displayName and link. AdAdapter uses it under the ad's "profile" key and wraps it
 * in obj() and nullable(), which handle the surrounding braces and a null profile.
 */
package app.ad.json

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProfileAdapter: Adapter<ads.request.Profile> {

    /**
     * All three fields are optional: a missing or null one stays null, so an empty object {} gives
     * a Profile in which every field is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ads.request.Profile {
        var displayLogo: String? = null
        var displayName: String? = null
        var link: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> displayLogo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ads.request.Profile(displayLogo, displayName, link)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ads.request.Profile) {
        writer.name("displayLogo")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayLogo)
        writer.name("displayName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
        writer.name("link")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
    }

    /**
     * The positions must match the when branches above: displayLogo 0, displayName 1, link 2.
     */
    val RESPONSE_NAMES = listOf("displayLogo", "displayName", "link")
}
