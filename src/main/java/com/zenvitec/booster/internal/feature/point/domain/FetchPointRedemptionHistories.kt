/*
 * Passes a user's page request for point redemption history straight to the repository, with no
 * filtering or error handling added.
 */
package com.zenvitec.booster.internal.feature.point.domain

import io.reactivex.Single
import javax.inject.Inject

internal class FetchPointRedemptionHistories @Inject constructor(private val pointRepository: PointRepository) {

    operator fun invoke(userId: String, page: Int): Single<List<PointRedemptionHistory>> =
        pointRepository.fetchPointRedemptionHistories(userId, page)
}
