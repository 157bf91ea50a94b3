/*
 * Pairs the BannerRepository interface with BannerRepositoryImpl through one abstract function
 * that takes the implementation and returns the interface.
 */
package com.zenvitec.booster.internal.feature.banner.di

import com.zenvitec.booster.internal.feature.banner.domain.repository.BannerRepository
import com.zenvitec.booster.internal.feature.banner.infrastructure.repository.BannerRepositoryImpl

internal abstract class BannerModule {

    abstract fun bindsBannerRepository(
        bannerRepositoryImpl: BannerRepositoryImpl,
    ): BannerRepository
}
