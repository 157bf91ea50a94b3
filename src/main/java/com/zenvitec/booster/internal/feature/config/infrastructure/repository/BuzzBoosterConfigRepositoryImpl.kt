/*
 * Serves the config from a ten-minute in-memory cache, otherwise from the remote source, with the
 * locally stored copy as a fallback on error. A remote success is saved locally and restarts the
 * cache window.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.repository

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.repository.BuzzBoosterConfigRepository
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.LocalBuzzBoosterConfigDataSource
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.RemoteBuzzBoosterConfigDataSource
import io.reactivex.Single

internal class BuzzBoosterConfigRepositoryImpl(
    private val localDataSource: LocalBuzzBoosterConfigDataSource,
    private val remoteDataSource: RemoteBuzzBoosterConfigDataSource
) : BuzzBoosterConfigRepository {

    companion object {
        private const val CACHE_DURATION = 10 * 60 * 1000L
    }

    private var cachedConfig: BuzzBoosterConfig? = null
    private var cachedAt = 0L

    override fun fetchBuzzBoosterConfig(): Single<BuzzBoosterConfig> {
        cachedConfig?.let {
            // CACHE_DURATION is 600,000 ms, so a config cached at t=0 is reused through t=599,999
            // and fetched again from t=600,000.
            if (System.currentTimeMillis() - cachedAt < CACHE_DURATION) {
                return Single.just(it)
            }
        }

        // Fallback results do not touch cachedConfig, so after a remote failure every call retries
        // the remote.
        return remoteDataSource.fetchBuzzBoosterConfig()
            .doOnSuccess { config ->
                localDataSource.saveBuzzBoosterConfig(config)
                cachedConfig = config
                cachedAt = System.currentTimeMillis()
            }
            .onErrorResumeNext { _ ->
                localDataSource.fetchBuzzBoosterConfig()
            }
    }
}
