/*
 * Receives the result of the native ad request made by BannerAdFitNativeView. On error it sets the
 * banner's visibility and reports the failure to the view. On success it shows the banner, reports
 * the load, attaches the click listener and then binds the prebuilt layout.
 */
package com.dradalia.talsaro.ads.views.view

import android.view.View
import app.databinding.AdFitBannerBinding
import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import com.kakao.adfit.ads.na.AdFitNativeAdLayout
import com.kakao.adfit.ads.na.AdFitNativeAdLoader
import com.talsaro.data.model.ad.v2.BaseAdModel
import logging.LazyLogFacade

/**
 * Ad 로드 결과에 따른 동작 함수를 정의합니다.
 */
class BannerAdFitNativeViewLoadListener(
    private val view: BannerAdFitNativeView,
    private val binding: AdFitBannerBinding,
    private val adModel: BaseAdModel,
    private val layout: AdFitNativeAdLayout
) : AdFitNativeAdLoader.AdLoadListener {
    override fun onAdLoadError(errorCode: Int) {
        LazyLogFacade.w(view.TAG) { "onAdLoadError : $errorCode" }

        // Error code 302 keeps the banner layout visible and any other code hides it; unlike the
        // biz board listener, no GA failure event is sent.
        binding.layoutBanner.visibility = if (errorCode == 302) {
            View.VISIBLE
        } else {
            View.GONE
        }
        view.onAdFailed(errorCode, adModel)
    }

    override fun onAdLoaded(binder: AdFitNativeAdBinder) {
        // 광고를 화면에 표시합니다.
        LazyLogFacade.v(view.TAG) { "onAdLoaded" }
        binding.layoutBanner.visibility = View.VISIBLE
        view.onAdLoaded(adModel)

        binder.setOnAdClickListener(BannerAdFitNativeViewClickListener(view, adModel))

        binder.bind(layout)
    }
}
