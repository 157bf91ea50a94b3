package com.zenvitec.booster.internal.feature.banner.domain.repository

import com.zenvitec.booster.internal.feature.banner.domain.model.Banner

import io.reactivex.Single as Task

internal interface BannerRepository {

    /**
     * Result arrives asynchronously as a Task of the user's banners.
     */
    fun fetchBanners(userId: String): Task<List<Banner>>
}
