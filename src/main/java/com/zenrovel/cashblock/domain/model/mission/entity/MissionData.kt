/*
 * Immutable mission record whose fields all have defaults, so an empty instance can be built
 * without arguments.
 */
package com.zenrovel.cashblock.domain.model.mission.entity

import org.joda.time.DateTime

data class MissionData(
    val actionId: String = "",
    val actionValue: String = "",
    val isComplete: Boolean = false,
    val participateDateTime: DateTime? = null,
    val popupImgUrl: String = "",
    val noticeId: String = "",
    val rewardMessage: String = "",
    val stateItems: List<MissionStateData> = ArrayList(),
) {
    /**
     * True when any state item is actionable and not yet done; an empty stateItems list gives
     * false.
     */
    val participatable: Boolean
        get() = this.stateItems.any { it.actionAvailable && it.isDone.not() }
}
