package com.zenvitec.booster.internal.feature.inappmessage.infrastructure

import com.google.gson.annotations.SerializedName as c_2

import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage

internal data class InAppMessageItemResponseDto(
    @c_2("campaign_id")
    val campaignId: String?,
    @c_2("deeplink")
    val deepLink: String?,
    @c_2("destination")
    val destination: String?,
    @c_2("image_url")
    val imageUrl: String,
) {
    /**
     * Null campaign, deeplink and destination become empty strings so the Parcelable model never
     * holds null; imageUrl is declared non-null and passes through unchanged.
     */
    fun toModel(): InAppMessage {
        return InAppMessage(
            campaignId = campaignId.orEmpty(),
            deepLink = deepLink.orEmpty(),
            destination = destination.orEmpty(),
            imageUrl = imageUrl,
        )
    }
}
