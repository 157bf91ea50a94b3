/*
 * Supplies a fixed in-memory list of two banners, wrapped in an already-completed Single, so the
 * banner screen can run without the network. The userId argument is ignored, and every call
 * returns the same values. Each second-to-last argument is an image URL handed to the image
 * loader, and each last argument is a hex colour string that the adapter passes to
 * Color.parseColor.
 */
package com.zenvitec.booster.internal.feature.banner.infrastructure.repository

import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.banner.domain.repository.BannerRepository
import io.reactivex.Single

internal class BannerRepositoryStub : BannerRepository {
    override fun fetchBanners(userId: String): Single<List<Banner>> {
        return Single.just(
            listOf(
                Banner(
                    "campaignId",
                    "",
                    "",
                    "subText",
                    "titleFirstText",
                    "titleSecondText",
                    "https://assets.example/partner/6209/image/kisspng-hot-chocolate-chocolate-bar-chocolate-cake-clip-ar-coffe-cup-5abcbaccee6579.3346999815223180289765.png",
                    "#7BD4F1"
                ),
                Banner(
                    "campaignId",
                    "",
                    "",
                    "subText",
                    "titleFirstText",
                    "titleSecondText",
                    "https://assets.example/partner/6211/image/go awawy my soul.jpg",
                    "#FEF9C3"
                )
            )
        )
    }
}
