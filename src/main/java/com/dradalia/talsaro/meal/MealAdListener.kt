/*
 * Relays ad results to the activity. A loaded ad sets isAdLoaded, stores the container's measured
 * height as bannerHeight and then shows the banner. A failed ad clears isAdLoaded and hides the
 * banner. Clicks are ignored.
 */
package com.dradalia.talsaro.meal

import ads.AdListener
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.ads.views.container.TopBannerContainer

class MealAdListener(
    private val activity: MealListActivity,
    private val bannerContainer: TopBannerContainer
) : AdListener {
    override fun onAdClicked(adModel: BaseAdModel) {
    }

    override fun onAdFailed(errorCode: Int, adModel: BaseAdModel) {
        activity.isAdLoaded = false
        activity.hideBanner()
    }

    override fun onAdLoaded(adModel: BaseAdModel) {
        activity.isAdLoaded = true
        activity.bannerHeight = bannerContainer.measuredHeight
        activity.showBanner()
    }
}
