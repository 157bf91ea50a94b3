package com.talsaro.data.model.ad.v2

import com.google.gson.annotations.SerializedName as JsonKey

data class IconModel(
    @JsonKey("creative") var creative: CreativeIcon? = null
) : BaseAdModel() {

    /**
     * A missing creative gives an empty link rather than null.
     */
    override val leadFormMoreLink: String get() = creative?.leadformMoreLink ?: ""

}
