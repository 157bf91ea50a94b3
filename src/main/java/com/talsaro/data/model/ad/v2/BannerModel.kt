/*
 * Banner ad whose nested creative supplies the lead form link the base model leaves empty.
 */
package com.talsaro.data.model.ad.v2

import com.google.gson.annotations.SerializedName

data class BannerModel(
        @field:SerializedName("creative")
        var creative: Creative? = null) : BaseAdModel() {
    override val leadFormMoreLink: String
        get() {
            // Empty string when creative or its link is null.
            return creative?.leadformMoreLink ?: ""
        }

    companion object {
        const val REQUEST_BANNER_DETAIL = 600
    }
}
