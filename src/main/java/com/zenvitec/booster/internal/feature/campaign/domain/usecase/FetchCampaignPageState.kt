/*
 * Use case that reads a campaign's page state by campaign id from CampaignRepository and returns
 * the repository's Single unchanged, so any error it signals reaches the caller.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository
import io.reactivex.Single

internal class FetchCampaignPageState(private val campaignRepository: CampaignRepository) {
    operator fun invoke(campaignId: String): Single<CampaignPageState> =
        campaignRepository.fetchCampaignPageState(campaignId)
}
