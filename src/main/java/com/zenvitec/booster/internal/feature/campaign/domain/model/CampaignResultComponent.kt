/*
 * Carries campaign result content: body, label and name are required, while imageUrl, notice and
 * popUp may each be null.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

import com.zenvitec.booster.internal.feature.component.PopUpComponent

/**
 * Marked internal, so only code in the same module can construct or read it.
 */
internal data class CampaignResultComponent(
    val imageUrl: String?,
    val body: String,
    val notice: Notice?,
    val popUp: PopUpComponent?,
    val label: String,
    val name: String,
) : CampaignComponent
