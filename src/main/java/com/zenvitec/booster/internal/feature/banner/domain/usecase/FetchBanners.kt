package com.zenvitec.booster.internal.feature.banner.domain.usecase

import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.banner.domain.repository.BannerRepository

import io.reactivex.Single as Task

internal class FetchBanners(
    private val bannerRepository: BannerRepository,
) {

    /**
     * Delegates straight to the repository, adding no filtering or caching.
     */
    operator fun invoke(userId: String): Task<List<Banner>> =
        bannerRepository.fetchBanners(userId)
}
