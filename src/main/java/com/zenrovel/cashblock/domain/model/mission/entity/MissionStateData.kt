package com.zenrovel.cashblock.domain.model.mission.entity

/**
 * One state item of a mission: whether its action may be taken now and whether it is done.
 */
data class MissionStateData(
    val actionAvailable: Boolean = false,
    val isDone: Boolean = false,
)
