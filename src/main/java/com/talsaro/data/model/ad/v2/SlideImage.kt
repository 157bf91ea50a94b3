package com.talsaro.data.model.ad.v2

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * One slide. Both fields may be null when absent from the JSON.
 */
data class SlideImage(
    @JsonKey("image") var image: String? = null,
    @JsonKey("link") var link: String? = null
)
