/*
 * Fetches a user's entry points by first loading the SDK config, then calling the API with the app
 * key only when the SDK is enabled. Each DTO in the response is mapped into a domain
 * ListEntryPoint through toModel.
 */
package com.zenvitec.booster.internal.feature.list.infrastructure

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.list.domain.ListEntryPoint
import com.zenvitec.booster.internal.feature.list.domain.ListEntryPointRepository
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.Single
import javax.inject.Inject

internal class ListEntryPointRepositoryImpl @Inject constructor(
    private val buzzBoosterApi: BuzzBoosterApi,
    @AppKey private val appKey: String,
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
) : ListEntryPointRepository {
    override fun fetchListEntryPoints(userId: String): Single<List<ListEntryPoint>> {
        // An error from loading the config ends the Single with that error, so the API is not
        // called when the config fails.
        return fetchBuzzBoosterConfig().flatMap { config ->
            if (config.sdkEnable) {
                buzzBoosterApi.fetchListEntryPoints(appKey, userId)
                    .map {
                        it.map { dto -> dto.toModel() }
                    }
            } else {
                // SDK disabled: no entry points are shown
                Single.just(emptyList())
            }
        }
    }
}
