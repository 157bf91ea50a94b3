/*
 * Holds a single Boolean result, which is false unless a value is passed.
 */
package com.zenrovel.cashblock.domain.model.rewardcontent.entity

data class RewardCompletedData(
    val result: Boolean = false
)
