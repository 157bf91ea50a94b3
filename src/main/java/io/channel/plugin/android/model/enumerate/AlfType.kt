package io.channel.plugin.android.model.enumerate

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Only one wire value, "faq", is mapped here; other values have no constant.
 */
internal enum class AlfType {
    @JsonName("faq") Faq
}
