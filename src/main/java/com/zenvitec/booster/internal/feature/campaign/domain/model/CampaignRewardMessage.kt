/*
 * Holds a title, description and button text, typed as a dialog component rather than a campaign
 * component.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class CampaignRewardMessage(
    val title: String,
    val description: String,
    val buttonText: String,
) : DialogComponent
