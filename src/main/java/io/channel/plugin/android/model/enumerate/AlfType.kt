/*
 * Single enum constant Faq, which Gson reads and writes as "faq".
 */
package io.channel.plugin.android.model.enumerate

import com.google.gson.annotations.SerializedName

internal enum class AlfType {
    @SerializedName("faq") Faq
}
