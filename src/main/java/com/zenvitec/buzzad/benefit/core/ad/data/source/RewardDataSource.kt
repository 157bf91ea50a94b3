/*
 * The source that reward status checks go through; RewardDataSourceRetrofit implements it over
 * HTTP.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.source

import com.zenvitec.buzzad.benefit.core.ad.domain.model.RewardStatusCheckResponse
import io.reactivex.Single

internal interface RewardDataSource {
    fun requestStatusCheck(requestCheckUrl: String): Single<RewardStatusCheckResponse>
}
