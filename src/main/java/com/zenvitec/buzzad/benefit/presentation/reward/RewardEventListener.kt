package com.zenvitec.buzzad.benefit.presentation.reward

import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult

/**
 * Hears the reward steps of one ad: clicked, reward asked for, and the reward's result.
 */
interface RewardEventListener {
    fun onClicked()
    fun onRequested()
    fun onSuccess()
    fun onFailure(buzzRewardResult: BuzzRewardResult)
}
