/*
 * Ties the top banner ad's load result to the activity. A loaded ad enables the banner, records
 * the strip's measured height for later slide animations and shows the banner.
 */
package com.dradalia.talsaro.presentation.meal

import ads.AdListener
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.ads.views.container.TopBannerContainer

class MealAdListener(private val activity: MealReadActivity, private val strip: TopBannerContainer) : AdListener {
    override fun onAdLoaded(model: BaseAdModel) {
        activity.isBannerEnabled = true
        // measuredHeight is read at load time, so it is 0 if the strip has not been measured yet.
        activity.bannerHeightPx = strip.measuredHeight
        activity.showBanner()
    }

    /**
     * A click changes no activity state here.
     */
    override fun onAdClicked(model: BaseAdModel) {
    }

    /**
     * A failed ad hides the banner and clears isBannerEnabled.
     */
    override fun onAdFailed(code: Int, model: BaseAdModel) {
        activity.isBannerEnabled = false
        activity.hideBanner()
    }
}
