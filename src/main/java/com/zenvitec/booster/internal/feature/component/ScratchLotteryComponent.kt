/*
 * Holds the scratch-lottery component data: result text, a two-value state, a scratchable flag and
 * two URLs.
 */
package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

internal data class ScratchLotteryComponent(
    val resultText: String,
    val state: State,
    val scratchable: Boolean,
    val doneUrl: String,
    val unScratchableUrl: String
) : CampaignComponent {
    enum class State {
        IDLE,
        DONE,
    }
}

/**
 * Maps "idle" and "done"; any other string falls back to IDLE.
 */
internal fun String.toScratchLotteryState(): ScratchLotteryComponent.State {
    return when (this) {
        "idle" -> ScratchLotteryComponent.State.IDLE
        "done" -> ScratchLotteryComponent.State.DONE
        else -> ScratchLotteryComponent.State.IDLE
    }
}
