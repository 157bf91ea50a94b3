/*
 * Holds one participation result; only its reward grade decides the two derived flags.
 */
package com.zenrovel.cashblock.domain.model.roulette.entity

data class RouletteParticipateData(
    val participateID: String = "",
    val rewardId: String = "",
    val rewardGrade: Int = 0,
    val rewardText: String = "",
) {
    /**
     * Only grade 1 counts, so the default grade 0 makes both flags false.
     */
    val isWin: Boolean get() = rewardGrade == 1
    val isDisplayBoard: Boolean get() = rewardGrade == 1
}
