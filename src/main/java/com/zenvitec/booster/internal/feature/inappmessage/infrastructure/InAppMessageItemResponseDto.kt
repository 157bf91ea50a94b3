/*
 * Gson shape of one in-app message item from the API response; toModel converts it into the domain
 * InAppMessage.
 */
package com.zenvitec.booster.internal.feature.inappmessage.infrastructure

import com.google.gson.annotations.SerializedName

import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage

internal data class InAppMessageItemResponseDto(
    @SerializedName("campaign_id")
    val campaignId: String?,
    @SerializedName("deeplink")
    val deepLink: String?,
    @SerializedName("destination")
    val destination: String?,
    @SerializedName("image_url")
    val imageUrl: String,
) {
    /**
     * Null campaign_id, deeplink or destination values become empty strings through orEmpty,
     * because InAppMessage fields are non-null.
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
