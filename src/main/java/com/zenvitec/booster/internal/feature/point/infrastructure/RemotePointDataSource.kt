/*
 * Fetches a user's point balance and paged redemption history from the remote API, passing the
 * injected app key with each call, and maps every response into domain models.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure

import com.zenvitec.booster.internal.feature.point.domain.Point
import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.Observable
import io.reactivex.Single

internal class RemotePointDataSource(private val buzzBoosterApi: BuzzBoosterApi, @AppKey private val appKey: String) {
    fun fetchPoint(userId: String): Single<Point> {
        return buzzBoosterApi.fetchPoint(appKey, userId).map { it.toModel() }
    }

    /**
     * The page number is passed through unchanged. Items are mapped in their original order, and
     * an empty response gives an empty list rather than an error.
     */
    fun fetchPointRedemptionHistories(userId: String, page: Int): Single<List<PointRedemptionHistory>> {
        return buzzBoosterApi.fetchPointRedemptionHistories(appKey, userId, page)
            .flatMap {
                Observable.fromIterable(it).map { it.toModel() }.toList()
            }
    }
}
