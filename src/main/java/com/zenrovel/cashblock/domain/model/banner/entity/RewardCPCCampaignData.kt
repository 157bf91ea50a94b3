package com.zenrovel.cashblock.domain.model.banner.entity

/**
 * A reward-per-click campaign: its image, reward and the seconds a visit must last.
 */
data class RewardCPCCampaignData(
    val cpcID: String = "",
    val imageUrl: String = "",
    val reward: Int = 0,
    val limitSeconds: Long = 0L,
)
