package io.channel.plugin.android.model.enumerate

import com.google.gson.annotations.SerializedName as JsonName

/**
 * The JsonName strings are the wire values; note "faqV2" keeps camel case, unlike the others.
 */
internal enum class AlfReferenceType {
    @JsonName("document") Document,
    @JsonName("faq") Faq,
    @JsonName("faqV2") FaqV2
}
