/*
 * Wraps a single nullable link that Gson reads from the JSON key link.
 */
package com.talsaro.data.model.ad.v2.benefit

import com.google.gson.annotations.SerializedName
import com.talsaro.data.model.ad.v2.BaseAdModel

data class BenefitRecommandModel(
    @SerializedName("link") var link: String?,
) : BaseAdModel()
