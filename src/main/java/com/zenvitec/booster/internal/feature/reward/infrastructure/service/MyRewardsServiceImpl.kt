/*
 * Implements the rewards service over the booster API: fetch sends the user ID along with the
 * injected app key, then turns the response into the domain model.
 */
package com.zenvitec.booster.internal.feature.reward.infrastructure.service

import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards
import com.zenvitec.booster.internal.feature.reward.domain.service.MyRewardsService
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.Single

internal class MyRewardsServiceImpl(
    private val boosterAPI: BuzzBoosterApi,
    @param:AppKey private val appKey: String,
) : MyRewardsService {
    override fun fetch(userID: String): Single<MyRewards> {
        return boosterAPI.fetchMyRewards(
            userID,
            appKey,
        ).map { it.toModel() }
    }
}
