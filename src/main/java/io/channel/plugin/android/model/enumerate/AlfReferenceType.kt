package io.channel.plugin.android.model.enumerate

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName strings are the wire values; note "faqV2" keeps camel case, unlike the others.
 */
internal enum class AlfReferenceType {
    @SerializedName("document") Document,
    @SerializedName("faq") Faq,
    @SerializedName("faqV2") FaqV2
}
