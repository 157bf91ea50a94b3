/*
 * Icon ad that exposes its creative's lead-form link, or an empty string.
 */
package com.talsaro.data.model.ad.v2

import com.google.gson.annotations.SerializedName

data class IconModel(
    @SerializedName("creative") var creative: CreativeIcon? = null
) : BaseAdModel() {

    override val leadFormMoreLink: String get() = creative?.leadformMoreLink ?: ""

}
