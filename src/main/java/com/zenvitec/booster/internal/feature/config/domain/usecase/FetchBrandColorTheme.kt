/*
 * Narrows the full config fetch to its brand color theme by mapping each successful config
 * emission to that field; errors from the config fetch pass through unchanged.
 */
package com.zenvitec.booster.internal.feature.config.domain.usecase

import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import io.reactivex.Single

internal data class FetchBrandColorTheme(
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig
) {
    operator fun invoke(): Single<BrandColorTheme> =
        fetchBuzzBoosterConfig()
            .map {
                it.brandColorTheme
            }
}
