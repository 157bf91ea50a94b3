package com.talsaro.data.model.ad.v2.benefit

import com.google.gson.annotations.SerializedName as JsonKey
import com.talsaro.data.model.ad.v2.BaseAdModel

/**
 * The link is nullable, so callers must handle a payload without one.
 */
data class BenefitRecommandModel(
    @JsonKey("link") var link: String?,
) : BaseAdModel()
