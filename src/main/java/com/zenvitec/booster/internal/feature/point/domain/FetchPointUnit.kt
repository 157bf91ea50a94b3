/*
 * Looks up the user's point unit and replaces any repository error with Point.DEFAULT_POINT_UNIT,
 * so callers get a value instead.
 */
package com.zenvitec.booster.internal.feature.point.domain

import io.reactivex.Single
import javax.inject.Inject

internal class FetchPointUnit @Inject constructor(private val pointRepository: PointRepository) {

    operator fun invoke(userId: String): Single<String> =
        pointRepository.fetchPointUnit(userId).onErrorReturn { Point.DEFAULT_POINT_UNIT }
}
