/*
 * Use case that writes a campaign's page state through CampaignRepository. It returns nothing, so
 * the caller gets no result or completion signal.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository

internal class UpdateCampaignPageState(private val campaignRepository: CampaignRepository) {
    operator fun invoke(campaignPageState: CampaignPageState) {
        campaignRepository.updateCampaignPageState(campaignPageState)
    }
}
