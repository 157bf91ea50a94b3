/*
 * Serves point data from the remote source and remembers the unit from the latest successful point
 * fetch, letting fetchPointUnit skip the network afterwards.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure

import com.zenvitec.booster.internal.feature.point.domain.Point
import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory
import com.zenvitec.booster.internal.feature.point.domain.PointRepository
import io.reactivex.Single
import javax.inject.Inject

internal class PointRepositoryImpl @Inject constructor(
    private val remotePointDataSource: RemotePointDataSource,
) : PointRepository {

    // Unit of the last fetched point, reused by fetchPointUnit
    private var cachedPointUnit: String? = null

    override fun fetchPoint(userId: String): Single<Point> =
        remotePointDataSource.fetchPoint(userId).doOnSuccess { cachedPointUnit = it.unit }

    override fun fetchPointUnit(userId: String): Single<String> =
        cachedPointUnit?.let { Single.just(it) } ?: fetchPoint(userId).map { it.unit }

    override fun fetchPointRedemptionHistories(
        userId: String,
        page: Int
    ): Single<List<PointRedemptionHistory>> {
        return remotePointDataSource.fetchPointRedemptionHistories(userId, page)
    }
}
