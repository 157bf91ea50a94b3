/*
 * Packs a campaign, its config and its page state into a list in that fixed order;
 * CampaignViewModel's type-based load casts the zipped list back by these same indices.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig

internal object CampaignTypeCombiner : Function3<Campaign, BuzzBoosterConfig, CampaignPageState, List<Any>> {
    override fun invoke(
        campaign: Campaign,
        buzzBoosterConfig: BuzzBoosterConfig,
        campaignPageState: CampaignPageState,
    ): List<Any> = listOf(campaign, buzzBoosterConfig, campaignPageState)
}
