package com.talsaro.data.model.ad.v2

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Holds only the splash creative.
 */
data class SplashModel(
    @JsonKey("creative") var creative: CreativeSplash? = null
) : BaseAdModel()
