package com.zenvitec.buzzad.benefit.core.ad.domain.model

import com.google.gson.annotations.SerializedName as JsonKey

internal data class PriorityContentResponse(
    @JsonKey("cursor") val cursor: String,
    @JsonKey("description") val description: String,
    @JsonKey("image_url") val imageUrl: String,
    @JsonKey("deeplink") val deeplink: String,
    @JsonKey("content_type") val contentType: String,
)
