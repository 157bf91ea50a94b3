/*
 * Sends reward status checks over HTTP through BaseRewardServiceApi, using the check URL given as
 * the request's URL through Retrofit's @Url.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.source.remote

import com.zenvitec.buzzad.benefit.core.ad.data.source.RewardDataSource
import com.zenvitec.buzzad.benefit.core.ad.domain.model.RewardStatusCheckResponse
import com.zenvitec.buzzad.benefit.core.network.BaseRewardServiceApi
import io.reactivex.Single
import javax.inject.Inject

internal class RewardDataSourceRetrofit @Inject constructor(
    private val baseRewardServiceApi: BaseRewardServiceApi,
) : RewardDataSource {
    /**
     * No scheduler is set here, so the caller's subscribeOn decides which thread the request runs
     * on.
     */
    override fun requestStatusCheck(requestCheckUrl: String): Single<RewardStatusCheckResponse> =
        baseRewardServiceApi.requestStatusCheck(requestCheckUrl)
}
