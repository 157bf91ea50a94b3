package com.zenvitec.booster.internal.feature.point.domain

import io.reactivex.Single as N_2

/**
 * Each call takes the user id whose points are fetched.
 */
interface PointRepository {
    fun fetchPoint(userId: String): N_2<Point>

    fun fetchPointUnit(userId: String): N_2<String>

    fun fetchPointRedemptionHistories(userId: String, page: Int): N_2<List<PointRedemptionHistory>>
}
