/*
 * Domain contract for point data; each call returns an RxJava Single that emits once or fails.
 */
package com.zenvitec.booster.internal.feature.point.domain

import io.reactivex.Single

interface PointRepository {
    fun fetchPoint(userId: String): Single<Point>

    fun fetchPointUnit(userId: String): Single<String>

    fun fetchPointRedemptionHistories(userId: String, page: Int): Single<List<PointRedemptionHistory>>
}
