/*
 * Receives the result of an AdFit native ad request started by BannerAdFitBizBoardView and reports
 * it back to that view. On error it sets the banner's visibility and reports the failure both to
 * the view and, through getGAFailedBundle, to the view's GA listener. On success it shows the
 * banner, reports the load, attaches a click listener and binds the ad into the biz board view.
 */
package com.dradalia.talsaro.ads.views.view

import android.view.View
import app.databinding.BannerAdfitBizboardBinding
import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import com.kakao.adfit.ads.na.AdFitNativeAdLoader
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.debug.DebugToast
import logging.LazyLogFacade

/**
 * Ad 로드 결과에 따른 동작 함수를 정의합니다.
 */
class BannerAdFitBizBoardLoadListener(
    private val bannerView: BannerAdFitBizBoardView,
    private val binding: BannerAdfitBizboardBinding,
    private val adModel: BaseAdModel) : AdFitNativeAdLoader.AdLoadListener {
    override fun onAdLoadError(errorCode: Int) {

        DebugToast().showDebugToast(bannerView.context, "AdfitBizboard load error - code : $errorCode", "AdType")
        LazyLogFacade.w(bannerView.TAG) { "onAdLoadError : $errorCode" }
        // Only error code 302 leaves the banner layout visible; every other code hides it.
        binding.layoutBanner.visibility = if (errorCode == 302) {
            View.VISIBLE
        } else {
            View.GONE
        }
        bannerView.onAdFailed(errorCode, adModel)

        bannerView.gaEventListener.reportGaEvent(bannerView.getGAFailedBundle(adModel))

    }

    override fun onAdLoaded(binder: AdFitNativeAdBinder) {
        // 광고를 화면에 표시합니다.
        LazyLogFacade.v(bannerView.TAG) { "onAdLoaded" }
        binding.layoutBanner.visibility = View.VISIBLE
        bannerView.onAdLoaded(adModel)

        binder.setOnAdClickListener(NativeAdClickListener(bannerView, adModel))

        binder.bind(binding.adfitBizBoardView)
    }
}
