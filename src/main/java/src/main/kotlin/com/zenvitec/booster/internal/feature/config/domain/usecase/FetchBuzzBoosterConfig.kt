package com.zenvitec.booster.internal.feature.config.domain.usecase

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.repository.BuzzBoosterConfigRepository
import reactive.Single

/**
 * Passes straight through to the repository; caching or fallback lives there, not here.
 */
class FetchBuzzBoosterConfig(
    private val buzzBoosterConfigRepository: BuzzBoosterConfigRepository
) {
    operator fun invoke(): Single<BuzzBoosterConfig> = buzzBoosterConfigRepository.fetchBuzzBoosterConfig()
}
