/*
 * Reports carousel banner ad results to MainHomeFragment: a loaded ad calls
 * onCompletedCarouselBanner(true), a failure calls it with false, and a click is only logged. Log
 * messages are built lazily inside lambdas.
 */
package com.dradalia.talsaro.fragment

import ads.AdListener
import com.talsaro.data.model.ad.v2.BaseAdModel
import logging.LazyLogFacade

class MainHomeAdCallback(val fragment: MainHomeFragment) : AdListener {
    override fun onAdFailed(code: Int, adModel: BaseAdModel) {
        LazyLogFacade.d(fragment.TAG) { "onAdFailed, try to call onCompleteCarouselBanner(false)" }
        fragment.onCompletedCarouselBanner(false)
    }

    override fun onAdLoaded(adModel: BaseAdModel) {
        LazyLogFacade.d(fragment.TAG) { "onAdLoaded, try to call onCompleteCarouselBanner(true)" }
        fragment.onCompletedCarouselBanner(true)
    }

    override fun onAdClicked(adModel: BaseAdModel) {
        LazyLogFacade.d(fragment.TAG) { "onAdClicked" }
    }
}
