/*
 * Immutable data holder for an attendance campaign: its info and required action, plus an optional
 * image, calendar, notice and reward message, each of which may be null.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

internal data class AttendanceCampaignComponent(
    val campaignInfo: CampaignInfo,
    val imageUrl: String?,
    override val action: CampaignAction,
    val calendar: Calendar?,
    val notice: Notice?,
    val rewardMessage: CampaignRewardMessage?,
) : ActionTypeCampaignComponent()
