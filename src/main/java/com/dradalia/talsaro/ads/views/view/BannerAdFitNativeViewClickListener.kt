/*
 * Forwards a click on a loaded native ad to BannerAdFitNativeView.onAdClicked, using the model
 * captured at load time, and logs the click first.
 */
package com.dradalia.talsaro.ads.views.view

import android.view.View
import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import com.talsaro.data.model.ad.v2.BaseAdModel
import logging.LazyLogFacade

class BannerAdFitNativeViewClickListener(
    val view: BannerAdFitNativeView,
    val adModel: BaseAdModel
) : AdFitNativeAdBinder.OnAdClickListener{
    override fun onAdClicked(view: View) {
        LazyLogFacade.v(this.view.TAG) { "onAdClicked" }

        this.view.onAdClicked(adModel)
    }
}
