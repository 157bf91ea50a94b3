package com.zenvitec.booster.internal.feature.campaign.domain.model

/**
 * A web page inside the campaign; width and height are pixel counts in dp or "100%".
 */
data class WebComponent(
    val url: String,
    val width: String,
    val height: String,
) : CampaignComponent
