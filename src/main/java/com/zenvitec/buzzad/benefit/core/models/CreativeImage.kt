package com.zenvitec.buzzad.benefit.core.models

import com.google.gson.annotations.SerializedName

/**
 * An image creative: one image shown as the ad.
 */
class CreativeImage : Creative() {
    @SerializedName("image_url")
    var imageUrl: String? = null
}
