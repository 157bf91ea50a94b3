/*
 * A use case that passes a user ID straight to the injected rewards service and returns its Single
 * unchanged; as an operator invoke, it is called like a function.
 */
package com.zenvitec.booster.internal.feature.reward.domain.usecase

import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards
import com.zenvitec.booster.internal.feature.reward.domain.service.MyRewardsService
import io.reactivex.Single

internal class FetchMyRewards(
    private val myRewardsService: MyRewardsService,
) {
    operator fun invoke(userID: String): Single<MyRewards> {
        return myRewardsService.fetch(userID)
    }
}
