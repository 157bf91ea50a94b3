/*
 * Turns a server banner into the domain Banner: Gson fills the fields by their SerializedName
 * keys, and toModel copies them into a Banner.
 */
package com.zenvitec.booster.internal.feature.banner.infrastructure.dto

import com.google.gson.annotations.SerializedName

import com.zenvitec.booster.internal.feature.banner.domain.model.Banner

/**
 * Several property names differ from their JSON keys, for example sub_title feeds subText and
 * first_title feeds titleFirstText.
 */
internal data class BannerResponseDto(
    @field:SerializedName("campaign_id")
    val campaignId: String?,
    @field:SerializedName("deeplink")
    val deeplink: String?,
    @field:SerializedName("destination")
    val destination: String?,
    @field:SerializedName("sub_title")
    val subText: String,
    @field:SerializedName("first_title")
    val titleFirstText: String,
    @field:SerializedName("second_title")
    val titleSecondText: String,
    @field:SerializedName("image_url")
    val imageUrl: String,
    @field:SerializedName("background_color")
    val backgroundColor: String
) {

    /**
     * Only campaignId, deeplink and destination may be null; each null becomes "", so a response
     * without campaign_id yields campaignId "", while the other fields copy across as they are.
     */
    fun toModel(): Banner =
        Banner(
            campaignId = campaignId ?: "",
            deeplink = deeplink ?: "",
            destination = destination ?: "",
            subText = subText,
            titleFirstText = titleFirstText,
            titleSecondText = titleSecondText,
            imageUrl = imageUrl,
            backgroundColor = backgroundColor,
        )
}
