/*
 * Gson-mapped splash ad that adds only a splash creative to BaseAdModel.
 */
package com.dradalia.talsaro.network.model.ad.v2

import com.google.gson.annotations.SerializedName

class SplashModel: BaseAdModel() {
    @SerializedName("creative")
    var creative: CreativeSplash? = null
}
