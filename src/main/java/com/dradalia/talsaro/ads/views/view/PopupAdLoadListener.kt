/*
 * Handles the result of the AdFit native ad load started by PopupFullContentsAdfitNativeView. An
 * error is reported as a load failure. A success shows the ad view, reports it loaded, and binds
 * the AdFit ad into the prepared layout with a click listener.
 */
package com.dradalia.talsaro.ads.views.view

import androidx.core.view.isVisible
import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import com.kakao.adfit.ads.na.AdFitNativeAdLayout
import com.kakao.adfit.ads.na.AdFitNativeAdLoader
import com.talsaro.data.model.ad.v2.PopupModel
import com.dradalia.talsaro.ads.AdError
import app.databinding.AdFitNativePopupBinding
import logging.LazyLogFacade

class PopupAdLoadListener(
    private val adView: PopupFullContentsAdfitNativeView,
    private val binding: AdFitNativePopupBinding,
    private val model: PopupModel,
    private val adLayout: AdFitNativeAdLayout
) : AdFitNativeAdLoader.AdLoadListener {

    override fun onAdLoadError(errorCode: Int) {
        LazyLogFacade.w(adView.TAG) { "$errorCode" }
        // The SDK errorCode is only logged; the view receives the app's ERROR_ON_KAKAO_ADFIT_LOAD
        // code instead.
        adView.reportLoadFailure(AdError.ERROR_ON_KAKAO_ADFIT_LOAD.code)
    }

    override fun onAdLoaded(binder: AdFitNativeAdBinder) {
        LazyLogFacade.v(adView.TAG) { "카카오 네이티브 광고 successfully loading" }
        binding.adfitNativeAdView.isVisible = true
        adView.onAdLoaded(model)

        binder.setOnAdClickListener(
            PopupAdClickListener(
                adView = adView,
                model = model
            )
        )

        // The click listener is set before bind, so it is already attached when the ad is bound to
        // adLayout's views.
        binder.bind(adLayout)
    }
}
