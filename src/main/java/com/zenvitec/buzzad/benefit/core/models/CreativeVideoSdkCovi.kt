package com.zenvitec.buzzad.benefit.core.models

import com.google.gson.annotations.SerializedName

/**
 * pcode and category have no default and must be supplied; autoplay (an AutoplayType name) defaults to DISABLED and templateType
 * to null.
 */
data class CreativeVideoSdkCovi(
    @field:SerializedName("video_ad_key")
    var videoAdKey: String? = null,
    @field:SerializedName("pcode")
    val pcode: String,
    @field:SerializedName("category")
    val category: String,
    @field:SerializedName("autoplay")
    val autoplay: String = AutoplayType.DISABLED.name,
    @field:SerializedName("template_type")
    val templateType: TemplateType? = null,
) : Creative() {
    /**
     * JSON names match the constant names exactly.
     */
    enum class TemplateType {
        @SerializedName("VERTICAL")
        VERTICAL,

        @SerializedName("LANDSCAPE")
        LANDSCAPE,
    }
}
