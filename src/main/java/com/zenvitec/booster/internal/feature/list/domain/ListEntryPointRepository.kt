/*
 * Contract for fetching a user's entry points as one asynchronous result.
 */
package com.zenvitec.booster.internal.feature.list.domain

import io.reactivex.Single

internal interface ListEntryPointRepository {
    fun fetchListEntryPoints(userId: String): Single<List<ListEntryPoint>>
}
