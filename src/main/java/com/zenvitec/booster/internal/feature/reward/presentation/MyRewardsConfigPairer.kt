/*
 * Used as the map step after rewards are fetched, so the result still carries the config that
 * allowed the fetch, with rewards first and config second.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards
import kotlin.Pair

/**
 * Pairs the loaded [BuzzBoosterConfig] with the [MyRewards] result.
 */
internal class MyRewardsConfigPairer(private val config: BuzzBoosterConfig) :
    (MyRewards) -> Pair<MyRewards, BuzzBoosterConfig> {
    override fun invoke(myRewards: MyRewards): Pair<MyRewards, BuzzBoosterConfig> = myRewards to config
}
