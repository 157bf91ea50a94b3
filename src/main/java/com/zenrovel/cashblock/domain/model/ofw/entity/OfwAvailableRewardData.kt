package com.zenrovel.cashblock.domain.model.ofw.entity

/**
 * The reward still to be earned across the offerwall.
 */
data class OfwAvailableRewardData(
    val totalAvailableReward: Int = 0,
)
