package com.zenvitec.buzzad.benefit.core.ad.domain.repository

import com.zenvitec.buzzad.benefit.core.ad.domain.model.RewardStatusCheckResponse
import io.reactivex.Single

internal interface RewardRepository {
    /**
     * Asks the given check URL for the reward's status.
     */
    fun requestStatusCheck(requestCheckUrl: String): Single<RewardStatusCheckResponse>
}
