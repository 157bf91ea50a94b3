package com.zenvitec.booster.internal.feature.reward.domain.usecase

import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards
import com.zenvitec.booster.internal.feature.reward.domain.service.MyRewardsService
import io.reactivex.Single as N_2

internal class FetchMyRewards(
    private val myRewardsService: MyRewardsService,
) {
    /**
     * Passes the user ID straight through to the service, adding no filtering or caching of its
     * own.
     */
    operator fun invoke(userID: String): N_2<MyRewards> {
        return myRewardsService.fetch(userID)
    }
}
