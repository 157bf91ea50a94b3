/*
 * Binds a campaign id to its CampaignDetails and is visible only within the module.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

internal data class Campaign(
    val id: String,
    val details: CampaignDetails,
)
