package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

/**
 * Carries a transparent button's label and the action URL attached to it.
 */
internal data class TransparentButtonComponent(val actionUrl: String, val text: String) : CampaignComponent
