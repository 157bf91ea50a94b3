/*
 * Use case that forwards a user id to the repository and returns its entry point list unchanged.
 */
package com.zenvitec.booster.internal.feature.list.domain

import io.reactivex.Single

internal class FetchListEntryPoints(
    private val listEntryPointRepository: ListEntryPointRepository,
) {
    operator fun invoke(userId: String): Single<List<ListEntryPoint>> {
        return listEntryPointRepository.fetchListEntryPoints(userId)
    }
}
