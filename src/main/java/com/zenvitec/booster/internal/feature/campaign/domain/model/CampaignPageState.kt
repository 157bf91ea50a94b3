/*
 * Records per campaign whether the user entered; updatedAt defaults to construction time, and
 * copy() keeps the old value unless a new one is passed.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class CampaignPageState(
    val campaignId: String,
    val isUserEntered: Boolean = false,
    val updatedAt: Long = System.currentTimeMillis(),
)
