package com.zenvitec.booster.internal.feature.banner.domain.repository

import com.zenvitec.booster.internal.feature.banner.domain.model.Banner

import io.reactivex.Single

internal interface BannerRepository {

    /**
     * Result arrives asynchronously as a Single of the user's banners.
     */
    fun fetchBanners(userId: String): Single<List<Banner>>
}
