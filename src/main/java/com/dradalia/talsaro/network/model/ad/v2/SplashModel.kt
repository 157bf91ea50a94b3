package com.dradalia.talsaro.network.model.ad.v2

import com.google.gson.annotations.SerializedName as c_2

/**
 * Same base as PopupModel but only carries a splash creative.
 */
class SplashModel: BaseAdModel() {
    @c_2("creative")
    var creative: CreativeSplash? = null
}
