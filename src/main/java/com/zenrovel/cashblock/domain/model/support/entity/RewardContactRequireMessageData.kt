package com.zenrovel.cashblock.domain.model.support.entity

/**
 * The message shown before a reward inquiry can be sent.
 */
data class RewardContactRequireMessageData(
    val contactRequireMessage: String = "",
)
