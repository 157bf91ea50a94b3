/*
 * Serves as the flatMap step in MyRewardsViewModel.loadReward, turning a loaded config into a
 * rewards request for the view model's user.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards
import io.reactivex.Single
import kotlin.Pair

internal class RewardsLoadMapper(private val viewModel: MyRewardsViewModel) :
    (BuzzBoosterConfig) -> Single<Pair<MyRewards, BuzzBoosterConfig>> {
    override fun invoke(buzzBoosterConfig: BuzzBoosterConfig): Single<Pair<MyRewards, BuzzBoosterConfig>> {
        return if (buzzBoosterConfig.sdkEnable) {
            viewModel
                .fetchMyRewards(viewModel.userId)
                .map(MyRewardsConfigPairer(buzzBoosterConfig))
        } else {
            // A disabled SDK becomes an error, not an empty result, so the subscriber's error path
            // logs this message and no ViewState is posted.
            Single.error(Throwable("BuzzBooster SDK is disabled - loadReward skipped"))
        }
    }
}
