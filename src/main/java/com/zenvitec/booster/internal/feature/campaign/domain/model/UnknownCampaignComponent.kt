package com.zenvitec.booster.internal.feature.campaign.domain.model

/**
 * A component name in the page's order that this version doesn't know; it is not drawn.
 */
object UnknownCampaignComponent : CampaignComponent
