/*
 * Holds the settings for a reward box ad popup as immutable values. Every field has a default, so
 * a caller can build it with no arguments and override only the fields it needs.
 */
package com.zenrovel.cashblock.domain.model.rewardhbox.entity

data class RewardBoxAdSetPopup(
    val adUse: Boolean = true,
    val adPass: Boolean = false,
    val adTiming: Int = 7,
    val adCloseButtonDelayTime: Long = 0L,
    val adCloseButtonSizeRate: Float = 1f,
    val adCloseButtonPositionRate: Float = 0f,
    val adCloseButtonUnusualPositionRate: Float = 1.2f,
    val adViewCenterInScreen: Boolean = false,
    val adViewPositionRate: Float = .5f,
    val adUnusualNetwork: List<String> = arrayListOf(),
    val placementId: String = ""
)
