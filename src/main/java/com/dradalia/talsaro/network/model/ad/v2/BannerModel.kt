/*
 * Extends BaseAdModel with optional nested creative, admob and adfit blocks, each left null when
 * the JSON omits it.
 */
package com.dradalia.talsaro.network.model.ad.v2

import com.google.gson.annotations.SerializedName

class BannerModel : BaseAdModel() {

    @SerializedName("creative")
    var creative: Creative? = null

    @SerializedName("admob")
    var admob: Admob? = null

    @SerializedName("adfit")
    var adfit: Adfit? = null

    companion object {
        const val REQUEST_BANNER_DETAIL = 600
    }
}
