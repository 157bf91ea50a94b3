/*
 * Maps a campaign to its referral by casting the type in its details to the referral variant and
 * reading the nested referral; any other campaign type throws ClassCastException.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral

import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Referral

internal object CampaignToReferral : (Campaign) -> Referral {
    override fun invoke(campaign: Campaign): Referral =
        (campaign.details.type as CampaignType.Referral).component.campaignReferral.referral
}
