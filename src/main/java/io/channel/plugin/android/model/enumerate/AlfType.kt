package io.channel.plugin.android.model.enumerate

import serialization.JsonName

/**
 * Only one wire value, "faq", is mapped here; other values have no constant.
 */
internal enum class AlfType {
    @JsonName("faq") Faq
}
