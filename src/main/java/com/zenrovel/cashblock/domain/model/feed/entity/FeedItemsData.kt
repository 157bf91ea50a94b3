/*
 * One feed ad entry with its reward, condition, type and optional creative.
 */
package com.zenrovel.cashblock.domain.model.feed.entity

data class FeedItemsData(
    val id: String = "",
    val name: String = "",
    val impressionUrls: List<String> = mutableListOf(),
    val reward: Int = 0,
    val rewardCondition: FeedRewardConditionType = FeedRewardConditionType.NONE,
    val checkParticipationUrl: String = "",
    val type: FeedADType = FeedADType.NONE,
    val creative: FeedCreativeData? = null,
    val payload: String = "",
) {
    /**
     * It is declared outside the constructor, so it stays mutable and is left out of equals,
     * hashCode, copy and toString.
     */
    var isParticipate: Boolean = false
}
