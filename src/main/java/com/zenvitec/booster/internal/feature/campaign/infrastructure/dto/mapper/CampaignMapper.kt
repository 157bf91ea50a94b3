/*
 * Builds a Campaign by mapping the page DTO's Single of details and attaching this response's own
 * id. Errors from that Single pass through the map unchanged.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper

import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.CampaignResponseDto

import io.reactivex.Single

internal fun CampaignResponseDto.toSingleModel(): Single<Campaign> {
    return campaignPageResponseDto
        .toSingleModel()
        .map { campaignDetails ->
            Campaign(
                id = id,
                details = campaignDetails,
            )
        }
}
