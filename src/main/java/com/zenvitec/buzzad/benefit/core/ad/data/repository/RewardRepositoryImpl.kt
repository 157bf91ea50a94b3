/*
 * Passes a reward status check straight to the injected RewardDataSource and returns its Single as
 * it is, with no caching, mapping or error handling of its own.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.repository

import com.zenvitec.buzzad.benefit.core.ad.data.source.RewardDataSource
import com.zenvitec.buzzad.benefit.core.ad.domain.model.RewardStatusCheckResponse
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.RewardRepository
import io.reactivex.Single
import javax.inject.Inject

internal class RewardRepositoryImpl @Inject constructor(
    private val dataSource: RewardDataSource,
) : RewardRepository {
    /**
     * Results and errors reach the caller exactly as the data source emits them.
     */
    override fun requestStatusCheck(requestCheckUrl: String): Single<RewardStatusCheckResponse> =
        dataSource.requestStatusCheck(requestCheckUrl)
}
