package com.zenrovel.cashblock.domain.model.banner.entity

/**
 * Whether a banner can still pay its direct reward, and how much.
 */
data class BannerDirectRewardData(
    val rewardable: Boolean = false,
    val reward: Int = 0,
)
