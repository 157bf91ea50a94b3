/*
 * Gson-mapped campaign response that pairs the campaign id with the page payload read from the
 * "page" key.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.google.gson.annotations.SerializedName

internal data class CampaignResponseDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("page")
    val campaignPageResponseDto: CampaignPageResponseDto,
)
