/*
 * A CampaignComponent carrying a label, enabled and visibility flags, an action URL and a status
 * message.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class CampaignAction(
    val text: String,
    val enable: Boolean,
    val actionUrl: String,
    val statusMessage: String,
    val visibility: Boolean,
) : CampaignComponent
