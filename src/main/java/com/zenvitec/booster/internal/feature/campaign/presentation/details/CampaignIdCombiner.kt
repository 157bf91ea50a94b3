/*
 * Packs a campaign, its config and its page state into one list in that fixed order, so Single.zip
 * can emit them together and callers can read each back by index.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig

internal object CampaignIdCombiner : Function3<Campaign, BuzzBoosterConfig, CampaignPageState, List<Any>> {
    override fun invoke(
        campaign: Campaign,
        buzzBoosterConfig: BuzzBoosterConfig,
        campaignPageState: CampaignPageState,
    ): List<Any> = listOf(campaign, buzzBoosterConfig, campaignPageState)
}
