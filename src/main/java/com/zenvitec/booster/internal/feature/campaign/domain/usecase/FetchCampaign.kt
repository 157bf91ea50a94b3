/*
 * Use case that fetches a campaign from CampaignRepository, by id or by campaign type, and returns
 * the repository's Single unchanged.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase

import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository
import io.reactivex.Single

internal class FetchCampaign(private val campaignRepository: CampaignRepository) {
    /**
     * Arguments arrive as campaignId then userId and are swapped into the repository's
     * userId-first order. Both are Strings, so a caller that swaps them still compiles.
     */
    operator fun invoke(campaignId: String, userId: String): Single<Campaign> =
        campaignRepository.fetchCampaign(userId, campaignId)

    operator fun invoke(userId: String, campaignType: CampaignType): Single<Campaign> =
        campaignRepository.fetchCampaign(userId, campaignType)
}
