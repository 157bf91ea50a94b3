/*
 * Holds one ranking message's nickname, reward text and optional creation time.
 */
package com.zenrovel.cashblock.domain.model.roulette.entity

import org.joda.time.DateTime

data class RankingMessageData(
    val nickname: String = "",
    val rewardText: String = "",
    val createDateTime: DateTime? = null,
)
