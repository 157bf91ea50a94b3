/*
 * Fetches the config from the network API and maps the response to the domain model with the
 * imported toModel extension, behind the same contract as the local source.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.datasource

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.infrastructure.dto.mapper.toModel
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.Single

/**
 * Keeps no cached state; the app key, chosen by the AppKey qualifier, and the API client both come
 * from the constructor.
 */
internal class RemoteBuzzBoosterConfigDataSource(
    @AppKey private val appKey: String,
    private val buzzBoosterApi: BuzzBoosterApi
) : BuzzBoosterConfigDataSource {
    /**
     * Each subscription calls the API with the injected app key; errors pass through unchanged.
     */
    override fun fetchBuzzBoosterConfig(): Single<BuzzBoosterConfig> =
        buzzBoosterApi
            .fetchBuzzBoosterConfig(appKey)
            .map { it.toModel() }
}
