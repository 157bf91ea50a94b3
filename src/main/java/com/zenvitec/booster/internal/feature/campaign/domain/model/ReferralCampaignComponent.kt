/*
 * Campaign component that pairs campaign info with referral data; the notice and reward message
 * may be absent.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class ReferralCampaignComponent(
    val campaignInfo: CampaignInfo,
    val campaignReferral: CampaignReferral,
    val notice: Notice?,
    val rewardMessage: CampaignRewardMessage?,
) : CampaignComponent
