/*
 * Forwards native ad SDK callbacks to the owning ADropNativeView, logging each one under the
 * view's tag first. A received ad is populated into the view, reported as loaded and has its
 * creative id copied onto the model. A failed load is reported with a fixed error code, and clicks
 * are forwarded unchanged.
 */
package com.dradalia.talsaro.ads.views.view

import app.adrop.AdropNativeAd
import app.adrop.AdropNativeAdListener
import com.talsaro.data.model.ad.v2.ADropModel
import com.dradalia.talsaro.ads.AdError
import io.adrop.ads.model.AdropErrorCode
import logging.LazyLogFacade

class ADropAdListener(
    private val bannerView: ADropNativeView,
    private val adModel: ADropModel,
    private val nativeAd: AdropNativeAd
) : AdropNativeAdListener {
    override fun onAdReceived(ad: AdropNativeAd) {
        LazyLogFacade.d(bannerView.TAG) { "onAdReceived: $ad" }
        bannerView.populateNativeAdView(ad)
        bannerView.onAdLoaded(adModel)
        with(adModel) {
            // The id comes from the constructor's nativeAd, not the callback's ad, and it is set
            // only after onAdLoaded has already run.
            creativeId = nativeAd.creativeId
        }
    }

    override fun onAdFailedToReceive(ad: AdropNativeAd, errorCode: AdropErrorCode) {
        LazyLogFacade.d(bannerView.TAG) { "onAdFailedToReceive: $ad, $errorCode" }
        bannerView.onAdFailed(AdError.ERROR_ON_A_DROP_LOAD_FAILED.code, adModel)
    }

    override fun onAdClick(ad: AdropNativeAd) {
        LazyLogFacade.d(bannerView.TAG) { "onAdClick: $ad" }
        bannerView.onAdClicked(adModel)
    }
}
