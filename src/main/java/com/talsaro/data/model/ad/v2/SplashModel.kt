/*
 * Splash ad holding a CreativeSplash, with everything else inherited.
 */
package com.talsaro.data.model.ad.v2

import com.google.gson.annotations.SerializedName

data class SplashModel(
    @SerializedName("creative") var creative: CreativeSplash? = null
) : BaseAdModel()
