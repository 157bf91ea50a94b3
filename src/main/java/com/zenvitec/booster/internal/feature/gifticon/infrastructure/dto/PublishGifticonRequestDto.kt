/*
 * Gson request body that names the gifticon to publish under the key gifticon_id.
 */
package com.zenvitec.booster.internal.feature.gifticon.infrastructure.dto

import com.google.gson.annotations.SerializedName

data class PublishGifticonRequestDto(
    @field:SerializedName("gifticon_id") val gifticonId: String,
)
