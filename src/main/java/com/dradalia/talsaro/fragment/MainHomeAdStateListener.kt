/*
 * Relays ad events to MainHomeFragment. Only onAdLoaded and onAdFailed change state, each by
 * setting hasShoppingBoxFlow. Clicks and the tagged Ex callbacks only write a debug log, and the
 * tag those callbacks receive is not used.
 */
package com.dradalia.talsaro.fragment

import ads.AdEventListener
import com.talsaro.data.model.ad.v2.BaseAdModel
import logging.LazyLogFacade

/**
 * Both load and failure set hasShoppingBoxFlow to true, so the shopping box proceeds whether or not
 * the ad arrives.
 */
class MainHomeAdStateListener(val fragment: MainHomeFragment) : AdEventListener {
    override fun onAdLoaded(adModel: BaseAdModel) {
        LazyLogFacade.d(fragment.TAG) { "onAdLoaded" }
        fragment.hasShoppingBoxFlow.value = true
    }

    override fun onAdClicked(adModel: BaseAdModel) {
        LazyLogFacade.d(fragment.TAG) { "onAdClicked" }
    }

    override fun onAdLoadedEx(adModel: BaseAdModel, tag: String) {
        LazyLogFacade.d(fragment.TAG) { "onAdLoadEx" }
    }

    override fun onAdClickedEx(adModel: BaseAdModel, tag: String) {
        LazyLogFacade.d(fragment.TAG) { "onAdClickEx" }
    }

    override fun onAdFailed(code: Int, adModel: BaseAdModel) {
        LazyLogFacade.d(fragment.TAG) { "onAdFailed" }
        fragment.hasShoppingBoxFlow.value = true
    }
}
