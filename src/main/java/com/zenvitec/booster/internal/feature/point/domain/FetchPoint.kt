/*
 * Fetches a user's point balance only when the loaded config enables the point plugin; if it is
 * off, the filter drops the config and the repository is not called.
 */
package com.zenvitec.booster.internal.feature.point.domain

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import io.reactivex.Maybe
import javax.inject.Inject

internal class FetchPoint @Inject constructor(
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
    private val pointRepository: PointRepository,
) {

    operator fun invoke(userId: String): Maybe<Point> {
        return fetchBuzzBoosterConfig()
            .filter { config -> config.plugins.point }
            .flatMap { pointRepository.fetchPoint(userId).toMaybe() }
    }
}
