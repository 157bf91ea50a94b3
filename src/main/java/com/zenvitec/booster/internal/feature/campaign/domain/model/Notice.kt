/*
 * Wraps a list of strings as a campaign component.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class Notice(
    val item: List<String>,
) : CampaignComponent
