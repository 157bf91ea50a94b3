/*
 * Module-internal record of a campaign's id, its CampaignType and an optional ToolbarComponent.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

internal data class CampaignDetails(
    val id: String,
    val type: CampaignType,
    val toolbar: ToolbarComponent?,
)
