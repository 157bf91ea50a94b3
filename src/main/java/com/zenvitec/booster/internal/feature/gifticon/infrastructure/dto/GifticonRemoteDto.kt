package com.zenvitec.booster.internal.feature.gifticon.infrastructure.dto

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Wire shape of one gifticon; every field but imageUrl must be present, and date and state stay
 * raw until GifticonMapper converts them.
 */
data class GifticonRemoteDto(
    @field:JsonKey("id") val id: String,
    @field:JsonKey("tag_text") val tagText: String,
    @field:JsonKey("title") val title: String,
    @field:JsonKey("date") val date: String,
    @field:JsonKey("state") val state: String,
    @field:JsonKey("image_url") val imageUrl: String?,
)
