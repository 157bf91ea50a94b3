package com.talsaro.data.model.ad.v2.benefit

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Only id has no default, so it must be supplied, while name may be absent.
 */
data class BenefitAnswer(

    @JsonKey("id")
    var id: Int,

    @JsonKey("name")
    var name: String? = null,

    )
