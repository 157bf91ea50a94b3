/*
 * Converts a whole list of banner response DTOs into domain banners, one item at a time, keeping
 * their order and count.
 */
package com.zenvitec.booster.internal.feature.banner.infrastructure.repository

import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.banner.infrastructure.dto.BannerResponseDto

internal object BannerListMapper : (List<BannerResponseDto>) -> List<Banner> {
    override fun invoke(banners: List<BannerResponseDto>): List<Banner> {
        return banners.map { it.toModel() }
    }
}
