/*
 * Converts popup display settings between JSON object members and PopupOptions2, with three
 * integer fields and three boolean fields, all nullable. fromJson fills locals as keys arrive and
 * builds the result once the loop ends. toJson writes all six keys back in list order. The
 * surrounding braces come from wrapping this adapter with obj(), as AdAdapter2 does for its
 * popupOptions field.
 */
package app.ad.json

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ads.request.PopupOptions2

object PopupOptionsAdapter : Adapter<PopupOptions2> {
    /**
     * Index positions here must match the numbered when branches in fromJson; for example,
     * "backgroundDimOpacity" is index 5.
     */
    val RESPONSE_NAMES = listOf<String>("type", "closeButtonPosition", "useHideForToday", "useHideThisAdForToday", "useDimTapToClose", "backgroundDimOpacity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PopupOptions2 {
        var type: Int? = null
        var closeButtonPosition: Int? = null
        var useHideForToday: Boolean? = null
        var useHideThisAdForToday: Boolean? = null
        var useDimTapToClose: Boolean? = null
        var backgroundDimOpacity: Int? = null

        // No field is required, so an empty object yields a PopupOptions2 with all six values
        // null. A repeated key keeps its last value, and any selectName result outside 0 to 5 ends
        // the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> closeButtonPosition = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> useHideForToday = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> useHideThisAdForToday = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> useDimTapToClose = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> backgroundDimOpacity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every argument is passed by name, so the order of the constructor parameters does not
        // have to match RESPONSE_NAMES.
        return PopupOptions2(type = type, closeButtonPosition = closeButtonPosition, useHideForToday = useHideForToday, useHideThisAdForToday = useHideThisAdForToday, useDimTapToClose = useDimTapToClose, backgroundDimOpacity = backgroundDimOpacity)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PopupOptions2) {
        // Null fields are still written as explicit JSON nulls rather than being omitted, so the
        // output always has all six keys.
        writer.name("type")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("closeButtonPosition")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.closeButtonPosition)
        writer.name("useHideForToday")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.useHideForToday)
        writer.name("useHideThisAdForToday")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.useHideThisAdForToday)
        writer.name("useDimTapToClose")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.useDimTapToClose)
        writer.name("backgroundDimOpacity")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.backgroundDimOpacity)
    }
}
