/*
 * Passes a user id straight to BannerRepository.fetchBanners and returns its Single unchanged,
 * with no caching, mapping or scheduling added.
 */
package com.zenvitec.booster.internal.feature.banner.domain.usecase

import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.banner.domain.repository.BannerRepository

import io.reactivex.Single

internal class FetchBanners(
    private val bannerRepository: BannerRepository,
) {

    /**
     * The operator form lets callers write fetchBanners(userId).
     */
    operator fun invoke(userId: String): Single<List<Banner>> =
        bannerRepository.fetchBanners(userId)
}
