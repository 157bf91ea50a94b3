package com.zenvitec.buzzad.benefit.core.models

import com.google.gson.annotations.SerializedName

/**
 * A native creative: its image with the image's size (0 when the response gives none), shown
 * beside the creative's texts and icon.
 */
class CreativeNative : Creative() {
    @SerializedName("image_url")
    var imageUrl: String? = null

    @SerializedName("width")
    var width: Int = 0

    @SerializedName("height")
    var height: Int = 0
}
