/*
 * Fetches banners for a user from the network API with the injected app key, then maps the
 * response DTO list into domain banners.
 */
package com.zenvitec.booster.internal.feature.banner.infrastructure.repository

import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.banner.domain.repository.BannerRepository
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.Single

internal class BannerRepositoryImpl(
    private val buzzBoosterApi: BuzzBoosterApi,
    @AppKey private val appKey: String,
) : BannerRepository {
    override fun fetchBanners(userId: String): Single<List<Banner>> {
        // The mapper object is passed straight to map because it is itself a function from a DTO
        // list to a banner list.
        return buzzBoosterApi.fetchBanners(appKey, userId)
            .map(BannerListMapper)
    }
}
