package com.talsaro.data.model.ad.v2

import json.JsonKey

/**
 * Holds only the splash creative.
 */
data class SplashModel(
    @JsonKey("creative") var creative: CreativeSplash? = null
) : BaseAdModel()
