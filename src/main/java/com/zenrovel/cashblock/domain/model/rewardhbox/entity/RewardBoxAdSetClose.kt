/*
 * Holds adUse, adPass and placementId, and unlike the bottom-banner type, adUse defaults to true.
 */
package com.zenrovel.cashblock.domain.model.rewardhbox.entity

data class RewardBoxAdSetClose(
    val adUse: Boolean = true,
    val adPass: Boolean = false,
    val placementId: String = ""
)
