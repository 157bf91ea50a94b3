package com.zenvitec.booster.internal.feature.campaign.domain.model

/**
 * A stamp campaign: its parts are drawn in the order of components.
 */
data class StampCampaignComponent(
    val campaignInfo: CampaignInfo?,
    val mainImageUrl: String?,
    val subImageUrl: String?,
    val missions: List<Mission>,
    val columnCount: Int,
    val notice: Notice?,
    val components: List<Component>,
    val participated: Boolean?,
    val participateUrl: String?,
    val participateButtonText: String?,
) : CampaignComponent {
    /**
     * One stamp; id is its position in the campaign's list.
     */
    data class Mission(
        val id: Int,
        val name: String,
        val iconUrl: String,
    )
}
