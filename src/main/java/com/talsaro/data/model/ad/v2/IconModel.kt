package com.talsaro.data.model.ad.v2

import json.JsonKey

data class IconModel(
    @JsonKey("creative") var creative: CreativeIcon? = null
) : BaseAdModel() {

    /**
     * A missing creative gives an empty link rather than null.
     */
    override fun getLeadFormMoreLink(): String = creative?.leadformMoreLink ?: ""

}
