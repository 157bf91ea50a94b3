package com.talsaro.data.model.ad.v2.benefit

import serialization.JsonKey
import com.talsaro.data.model.common.CommonClass

/**
 * The state stays null when the payload omits it.
 */
data class BenefitStateModel (
    @JsonKey("state") var state: String? = null
): CommonClass()
