/*
 * Entry view data with six non-null strings, including a campaign id and a deep link.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class PageEntryViewComponent(
    val iconUrl: String,
    val title: String,
    val label: String,
    val campaignId: String,
    val deepLink: String,
    val destination: String,
) : CampaignComponent
