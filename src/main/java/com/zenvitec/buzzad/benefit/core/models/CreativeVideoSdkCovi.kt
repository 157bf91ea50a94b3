package com.zenvitec.buzzad.benefit.core.models

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * pcode and category have no default and must be supplied; autoplay (an AutoplayType name) defaults to DISABLED and templateType
 * to null.
 */
data class CreativeVideoSdkCovi(
    @field:JsonKey("video_ad_key")
    var videoAdKey: String? = null,
    @field:JsonKey("pcode")
    val pcode: String,
    @field:JsonKey("category")
    val category: String,
    @field:JsonKey("autoplay")
    val autoplay: String = AutoplayType.DISABLED.name,
    @field:JsonKey("template_type")
    val templateType: TemplateType? = null,
) : Creative() {
    /**
     * JSON names match the constant names exactly.
     */
    enum class TemplateType {
        @JsonKey("VERTICAL")
        VERTICAL,

        @JsonKey("LANDSCAPE")
        LANDSCAPE,
    }
}
