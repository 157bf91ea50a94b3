/*
 * Holds a reward's amount, title and message as mutable strings that default to empty.
 */
package com.zenrovel.cashblock.domain.model.rewardhbox.entity

data class RewardBoxReward(
    var rewardAmount: String = "",
    var rewardTitle: String = "",
    var rewardMessage: String = ""
)
