/*
 * Holds one reward box list entry as immutable values, with a factory for a blank entry.
 */
package com.zenrovel.cashblock.domain.model.rewardhbox.entity

data class RewardBoxListData(
    val boxId: String,
    val boxName: String,
    val isActive: Boolean,
    val period: Int,
    val limitCount: Int,
    val remainCount: Int,
    val lotteryReward: Int
) {
    companion object {
        /**
         * Builds a new entry with empty strings, isActive set to false and every count set to
         * zero.
         */
        fun of(): RewardBoxListData = RewardBoxListData(
            boxId = "",
            boxName = "",
            isActive = false,
            period = 0,
            limitCount = 0,
            remainCount = 0,
            lotteryReward = 0
        )
    }
}
