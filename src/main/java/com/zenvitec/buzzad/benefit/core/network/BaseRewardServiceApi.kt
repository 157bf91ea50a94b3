package com.zenvitec.buzzad.benefit.core.network

import com.zenvitec.buzzad.benefit.core.ad.domain.model.RewardStatusCheckResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

internal interface BaseRewardServiceApi {
    /**
     * The reward's status from the check URL that the ad carries.
     */
    @GET
    fun requestStatusCheck(@Url url: String): Single<RewardStatusCheckResponse>
}
