/*
 * One item of CreativePopup's slides: an image string and a link.
 */
package com.talsaro.data.model.ad.v2

import com.google.gson.annotations.SerializedName

data class SlideImage(
    @SerializedName("image") var image: String? = null,
    @SerializedName("link") var link: String? = null
)
