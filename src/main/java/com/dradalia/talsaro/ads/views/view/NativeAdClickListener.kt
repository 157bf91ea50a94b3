/*
 * Forwards a click on the whole AdFit native view to the host BannerAdFitBizBoardView's
 * onAdClicked with the model it was built with, logging each click.
 */
package com.dradalia.talsaro.ads.views.view

import android.view.View
import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import com.talsaro.data.model.ad.v2.BaseAdModel
import logging.LazyLogFacade

internal class NativeAdClickListener(
    private val hostView: BannerAdFitBizBoardView,
    private val adModel: BaseAdModel
) : AdFitNativeAdBinder.OnAdClickListener {
    override fun onAdClicked(view: View) {
        LazyLogFacade.verbose(hostView.TAG, { "onAdClicked, entire native view" })
        hostView.onAdClicked(adModel)
    }

}
